// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster.hoglin;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A hoglin with its brain (HoglinAi). Levels here are never the Nether, so a hoglin that is not
 * immune to zombification is converting (the conversion to a zoglin itself is not modelled).
 */
public class Hoglin extends Animal {
	private static final EntityDataAccessor<Boolean> DATA_IMMUNE_TO_ZOMBIFICATION = SynchedEntityData.m_135353_(Hoglin.class, EntityDataSerializers.f_135035_);

	public Hoglin(EntityType<? extends Hoglin> type, Level level) {
		super(type, level);
	}

	@Override
	protected Brain<?> makeBrain() {
		return HoglinAi.makeBrain(new Brain<>());
	}

	@SuppressWarnings("unchecked")
	@Override
	public Brain<Hoglin> m_6274_() {
		return (Brain<Hoglin>) super.m_6274_();
	}

	/** Ticks the brain, then picks the activity. */
	@Override
	protected void m_8024_() {
		if (this.m_9236_() instanceof ServerLevel level)
			this.m_6274_().tick(level, this);
		HoglinAi.m_34577_(this);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return super.m_6071_(player, hand);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, being hurt does not tell the brain to retaliate.
		return super.m_6469_(source, amount);
	}

	/** One in five spawns is a baby. */
	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		if (level.m_213780_().m_188501_() < 0.2F)
			this.m_6863_(true);
		return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_IMMUNE_TO_ZOMBIFICATION, false);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (this.m_34557_())
			tag.m_128379_("IsImmuneToZombification", true);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.m_34564_(tag.m_128471_("IsImmuneToZombification"));
	}

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.f_20456_.m_20615_(level);
	}

	public boolean m_34552_() { // isAdult
		return !this.m_6162_();
	}

	public boolean m_34554_() { // isConverting
		// Unlike the game, a hoglin with NoAI set still counts as converting.
		return !this.m_34557_();
	}

	/** Private in the game. */
	protected boolean m_34557_() { // isImmuneToZombification
		return this.f_19804_.m_135370_(DATA_IMMUNE_TO_ZOMBIFICATION);
	}

	public void m_34564_(boolean immune) { // setImmuneToZombification
		this.f_19804_.m_135381_(DATA_IMMUNE_TO_ZOMBIFICATION, immune);
	}
}
