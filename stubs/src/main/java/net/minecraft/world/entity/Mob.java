// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Goal and target selectors (ticked on the server AI step), navigation and controls, a target,
 * equipment drop chances (rolled on death), loot pick-up, aggressive and left-handed flags. On a
 * server level the constructor calls registerGoals.
 */
public abstract class Mob extends LivingEntity {
	/** Bit 2 left-handed, bit 4 aggressive. */
	private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);
	public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
	public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
	protected LookControl f_21365_ = new LookControl(); // lookControl
	protected MoveControl f_21342_ = new MoveControl(); // moveControl
	protected JumpControl f_21343_ = new JumpControl(); // jumpControl
	protected PathNavigation f_21344_ = new PathNavigation(); // navigation
	@Nullable private LivingEntity target;
	private boolean canPickUpLoot;
	private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
	private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.f_46443_)
			this.m_8099_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_MOB_FLAGS_ID, (byte) 0);
	}

	protected void m_8099_() { // registerGoals
	}

	@Override
	protected void m_6140_() { // serverAiStep
		// The game also ticks navigation and the move, look and jump controls here; this stub does
		// not.
		this.f_21346_.tick();
		this.f_21345_.tick();
		this.m_8024_();
	}

	protected void m_8024_() { // customServerAiStep
	}

	/** Then picks up the wanted items its box, grown by 1 sideways, touches. */
	@Override
	public void m_8107_() { // aiStep
		super.m_8107_();
		if (this.m_9236_().f_46443_ || !this.canPickUpLoot || !this.m_6084_())
			return;
		for (Entity e : List.copyOf(this.m_9236_().entities))
			if (e instanceof ItemEntity item && !item.m_213877_() && !item.m_32055_().m_41619_() && this.m_20191_().m_82377_(1.0D, 0.0D, 1.0D).m_82381_(item.m_20191_()) && this.m_7252_(item.m_32055_()))
				this.m_7581_(item);
	}

	/** A player's use of this mob: PASS when dead, else what mobInteract answers. */
	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) { // interact
		if (!this.m_6084_())
			return InteractionResult.PASS;
		InteractionResult result = this.m_6071_(player, hand);
		return result.m_19077_() ? result : super.m_6096_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) { // mobInteract
		return InteractionResult.PASS;
	}

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) { // finalizeSpawn
		// The game also adds a random follow-range bonus here.
		this.m_21559_(level.m_213780_().m_188501_() < 0.05F);
		return spawnData;
	}

	// --- AI parts ---

	public PathNavigation m_21573_() { // getNavigation
		return this.f_21344_;
	}

	public LookControl m_21563_() { // getLookControl
		return this.f_21365_;
	}

	public int m_8132_() { // getMaxHeadXRot
		return 40;
	}

	public float m_21439_(BlockPathTypes type) { // getPathfindingMalus
		Float malus = this.pathfindingMalus.get(type);
		return malus == null ? type.m_77124_() : malus;
	}

	public void m_21441_(BlockPathTypes type, float malus) { // setPathfindingMalus
		this.pathfindingMalus.put(type, malus);
	}

	@Nullable
	public LivingEntity m_5448_() { // getTarget
		return this.target;
	}

	public void m_6710_(@Nullable LivingEntity target) { // setTarget
		this.target = target;
	}

	/** Attack damage from the attribute, dealt as a mob attack. */
	public boolean m_7327_(Entity target) { // doHurtTarget
		// The game also adds enchantment damage, knockback and fire.
		boolean hurt = target.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, this), (float) this.m_21133_(Attributes.f_22281_));
		if (hurt)
			this.m_21335_(target);
		return hurt;
	}

	// --- flags ---

	public boolean m_5912_() { // isAggressive
		return (this.f_19804_.m_135370_(DATA_MOB_FLAGS_ID) & 4) != 0;
	}

	public void m_21561_(boolean aggressive) { // setAggressive
		this.setBits(DATA_MOB_FLAGS_ID, 4, aggressive);
	}

	public boolean m_21526_() { // isLeftHanded
		return (this.f_19804_.m_135370_(DATA_MOB_FLAGS_ID) & 2) != 0;
	}

	public void m_21559_(boolean leftHanded) { // setLeftHanded
		this.setBits(DATA_MOB_FLAGS_ID, 2, leftHanded);
	}

	@Override
	public HumanoidArm m_5737_() { // getMainArm
		return this.m_21526_() ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
	}

	// --- equipment drops and pick-up ---

	public void m_21409_(EquipmentSlot slot, float chance) { // setDropChance
		this.dropChances.put(slot, chance);
	}

	/** Protected in the game. */
	public float m_21519_(EquipmentSlot slot) { // getEquipmentDropChance
		return this.dropChances.getOrDefault(slot, 0.085F);
	}

	/** Each slot drops with its chance (a chance above 1 always, even without a recent player hit). */
	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { // dropCustomDeathLoot
		super.m_7472_(source, looting, recentlyHit);
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = this.m_6844_(slot);
			float chance = this.m_21519_(slot);
			boolean always = chance > 1.0F;
			// Unlike the game, vanishing-cursed items drop too, and a non-guaranteed drop keeps
			// its current durability.
			if (!stack.m_41619_() && (recentlyHit || always) && Math.max(this.f_19796_.m_188501_() - looting * 0.01F, 0.0F) < chance) {
				this.m_19983_(stack);
				this.m_8061_(slot, ItemStack.f_41583_);
			}
		}
	}

	public void m_21553_(boolean canPickUpLoot) { // setCanPickUpLoot
		this.canPickUpLoot = canPickUpLoot;
	}

	public boolean m_7252_(ItemStack stack) { // wantsToPickUp
		return true;
	}

	/** Puts one of the stack into its slot when that slot is empty; it then always drops on death. */
	protected void m_7581_(ItemEntity itemEntity) { // pickUpItem
		ItemStack stack = itemEntity.m_32055_();
		EquipmentSlot slot = m_147233_(stack);
		// Only an empty slot takes the item here; the game also replaces a worse one.
		if (stack.m_41619_() || !this.m_6844_(slot).m_41619_())
			return;
		this.m_8061_(slot, stack.m_255036_(1));
		this.m_21409_(slot, 2.0F);
		stack.m_41774_(1);
		if (stack.m_41619_())
			itemEntity.m_146870_();
	}

	public static EquipmentSlot m_147233_(ItemStack stack) { // getEquipmentSlotForItem
		if (stack.m_41720_() instanceof ArmorItem armor)
			return armor.m_40402_();
		return stack.m_150930_(Items.f_42740_) ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
	}

	// --- save / load ---

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("CanPickUpLoot", this.canPickUpLoot);
		tag.m_128379_("LeftHanded", this.m_21526_());
		// These are slot-keyed compounds, unlike the game's ArmorItems and HandItems lists, so the
		// saves differ.
		CompoundTag items = new CompoundTag();
		CompoundTag chances = new CompoundTag();
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			if (!this.m_6844_(slot).m_41619_())
				items.m_128365_(slot.m_20751_(), this.m_6844_(slot).m_41739_(new CompoundTag()));
			chances.m_128350_(slot.m_20751_(), this.m_21519_(slot));
		}
		tag.m_128365_("Equipment", items);
		tag.m_128365_("DropChances", chances);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.canPickUpLoot = tag.m_128471_("CanPickUpLoot");
		this.m_21559_(tag.m_128471_("LeftHanded"));
		CompoundTag items = tag.m_128469_("Equipment");
		CompoundTag chances = tag.m_128469_("DropChances");
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			if (items.m_128425_(slot.m_20751_(), 10))
				this.m_8061_(slot, ItemStack.m_41712_(items.m_128469_(slot.m_20751_())));
			if (chances.m_128441_(slot.m_20751_()))
				this.m_21409_(slot, chances.m_128457_(slot.m_20751_()));
		}
	}
}
