// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import static net.minecraft.world.entity.ai.attributes.Attributes.f_22276_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22278_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22279_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22281_;
import static net.minecraft.world.entity.ai.attributes.Attributes.f_22282_;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;

/**
 * An entity type: how to make one, its size, and its default attributes beyond the living ones
 * (max health 20, knockback resistance 0, speed 0.7, armor 0; mobs add attack knockback 0), with
 * the game's values. The types the mod does not name carry their plain names.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Fox> f_20452_ = new EntityType<>("fox", Fox::new, 0.6F, 0.7F, f_22279_, 0.3D, f_22276_, 10.0D, f_22281_, 2.0D);
	public static final EntityType<Hoglin> f_20456_ = new EntityType<>("hoglin", Hoglin::new, 1.3965F, 1.4F, f_22276_, 40.0D, f_22279_, 0.3D, f_22278_, 0.6D, f_22282_, 1.0D, f_22281_, 6.0D);
	public static final EntityType<Strider> f_20482_ = new EntityType<>("strider", Strider::new, 0.9F, 1.7F, f_22279_, 0.175D);
	public static final EntityType<Villager> f_20492_ = new EntityType<>("villager", Villager::new, 0.6F, 1.95F, f_22279_, 0.5D);
	public static final EntityType<Vindicator> f_20493_ = new EntityType<>("vindicator", Vindicator::new, 0.6F, 1.95F, f_22279_, 0.35D, f_22276_, 24.0D, f_22281_, 5.0D);
	public static final EntityType<Wolf> f_20499_ = new EntityType<>("wolf", Wolf::new, 0.6F, 0.85F, f_22279_, 0.3D, f_22276_, 8.0D, f_22281_, 2.0D);
	public static final EntityType<Parrot> f_20508_ = new EntityType<>("parrot", Parrot::new, 0.5F, 0.9F, f_22276_, 6.0D, f_22279_, 0.2D);
	public static final EntityType<Pig> f_20510_ = new EntityType<>("pig", Pig::new, 0.9F, 0.9F, f_22276_, 10.0D, f_22279_, 0.25D);
	public static final EntityType<Pillager> f_20513_ = new EntityType<>("pillager", Pillager::new, 0.6F, 1.95F, f_22279_, 0.35D, f_22276_, 24.0D, f_22281_, 5.0D);
	public static final EntityType<Rabbit> f_20517_ = new EntityType<>("rabbit", Rabbit::new, 0.4F, 0.5F, f_22276_, 3.0D, f_22279_, 0.3D);
	public static final EntityType<Blaze> f_20551_ = new EntityType<>("blaze", Blaze::new, 0.6F, 1.8F, f_22281_, 6.0D, f_22279_, 0.23D);
	public static final EntityType<Cat> f_20553_ = new EntityType<>("cat", Cat::new, 0.6F, 0.7F, f_22276_, 10.0D, f_22279_, 0.3D, f_22281_, 3.0D);
	public static final EntityType<Creeper> f_20558_ = new EntityType<>("creeper", Creeper::new, 0.6F, 1.7F, f_22279_, 0.25D, f_22281_, 2.0D);
	public static final EntityType<Evoker> f_20568_ = new EntityType<>("evoker", Evoker::new, 0.6F, 1.95F, f_22279_, 0.5D, f_22276_, 24.0D, f_22281_, 2.0D);
	/**
	 * These three have no factory, so in this stub create gives null for items and small
	 * fireballs, while the game's create makes both. For the player type it gives null, as in the
	 * game.
	 */
	public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", null, 0.25F, 0.25F);
	public static final EntityType<SmallFireball> SMALL_FIREBALL = new EntityType<>("small_fireball", null, 0.3125F, 0.3125F);
	public static final EntityType<Player> PLAYER = new EntityType<>("player", null, 0.6F, 1.8F, f_22281_, 1.0D, f_22279_, 0.1D);

	private final String id;
	@Nullable private final EntityFactory<T> factory;
	private final EntityDimensions dimensions;
	private final Map<Attribute, Double> defaultAttributes = new LinkedHashMap<>();

	/** attributes: pairs of an Attribute and its base value. */
	public EntityType(String id, @Nullable EntityFactory<T> factory, float width, float height, Object... attributes) {
		this.id = id;
		this.factory = factory;
		this.dimensions = EntityDimensions.m_20395_(width, height);
		for (int i = 0; i < attributes.length; i += 2)
			this.defaultAttributes.put((Attribute) attributes[i], (Double) attributes[i + 1]);
	}

	/** A new entity of this type in the level, or null for types that are not made this way. */
	@Nullable
	public T m_20615_(Level level) { // create
		// This stub has no feature check: the game's create also gives null when the type is not
		// enabled in the level's features.
		return this.factory == null ? null : this.factory.create(this, level);
	}

	public EntityDimensions m_20680_() { // getDimensions
		return this.dimensions;
	}

	Map<Attribute, Double> defaultAttributes() {
		return this.defaultAttributes;
	}

	@Override
	public String toString() {
		return "minecraft:" + this.id;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
