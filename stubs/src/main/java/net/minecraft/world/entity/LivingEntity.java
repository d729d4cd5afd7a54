// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

/**
 * Health (synched), attributes with modifiers, equipment slots, item use and shield blocking,
 * hurt (armor-reduced) and death with its drops. No movement physics.
 */
public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	protected Brain<?> f_20939_; // brain
	public float f_20883_; // yBodyRot
	public float f_20885_; // yHeadRot
	protected boolean f_20899_; // jumping
	public float f_20900_; // xxa
	public float f_20901_; // yya
	public float f_20902_; // zza
	public boolean f_20911_; // swinging
	protected ItemStack f_20935_ = ItemStack.f_41583_; // useItem
	protected int f_20936_; // useItemRemaining
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	protected boolean f_20890_; // dead
	private float speed;
	@Nullable private LivingEntity lastHurtByMob;
	@Nullable private Player lastHurtByPlayer;
	@Nullable private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		// The game's living (and mob) defaults, then the type's own values.
		this.attributes.put(Attributes.f_22276_, new AttributeInstance(Attributes.f_22276_));
		this.attributes.put(Attributes.f_22278_, new AttributeInstance(Attributes.f_22278_));
		this.attributes.put(Attributes.f_22279_, new AttributeInstance(Attributes.f_22279_));
		this.attributes.put(Attributes.f_22284_, new AttributeInstance(Attributes.f_22284_));
		if (this instanceof Mob)
			this.attributes.put(Attributes.f_22282_, new AttributeInstance(Attributes.f_22282_));
		type.defaultAttributes().forEach((attribute, base) -> {
			AttributeInstance instance = new AttributeInstance(attribute);
			instance.m_22100_(base);
			this.attributes.put(attribute, instance);
		});
		this.m_21153_(this.m_21233_());
		this.f_20939_ = this.makeBrain();
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
	}

	/** The game builds the brain from saved data (makeBrain(Dynamic)); here it starts empty. */
	protected Brain<?> makeBrain() {
		return new Brain<>();
	}

	public Brain<?> m_6274_() { // getBrain
		return this.f_20939_;
	}

	public RandomSource m_217043_() { // getRandom
		return this.f_19796_;
	}

	// --- attributes ---

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) { // getAttribute
		return this.attributes.get(attribute);
	}

	public double m_21133_(Attribute attribute) { // getAttributeValue
		AttributeInstance instance = this.attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	// --- health ---

	public float m_21223_() { // getHealth
		return this.f_19804_.m_135370_(DATA_HEALTH_ID);
	}

	public void m_21153_(float health) { // setHealth
		this.f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, this.m_21233_())));
	}

	public float m_21233_() { // getMaxHealth
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) { // heal
		float health = this.m_21223_();
		if (health > 0.0F)
			this.m_21153_(health + amount);
	}

	public boolean m_21224_() { // isDeadOrDying
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() { // isAlive
		return !this.m_213877_() && this.m_21223_() > 0.0F;
	}

	public boolean m_6162_() { // isBaby
		return false;
	}

	/** Baby entities are half size. */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(this.m_6162_() ? 0.5F : 1.0F);
	}

	// --- equipment ---

	public ItemStack m_6844_(EquipmentSlot slot) { // getItemBySlot
		return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) { // setItemSlot
		this.equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) { // getItemInHand
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) { // setItemInHand
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() { // getMainHandItem
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() { // getOffhandItem
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	public HumanoidArm m_5737_() { // getMainArm
		// Always right here; the game's mobs and players can be left-handed.
		return HumanoidArm.RIGHT;
	}

	public void m_21190_(InteractionHand hand) { // broadcastBreakEvent
		this.m_9236_().m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
	}

	// --- using items, shields ---

	public void m_6672_(InteractionHand hand) { // startUsingItem
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && !this.m_6117_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usedHand = hand;
		}
	}

	public void m_5810_() { // stopUsingItem
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
	}

	public boolean m_6117_() { // isUsingItem
		return !this.f_20935_.m_41619_();
	}

	public InteractionHand m_7655_() { // getUsedItemHand
		return this.usedHand;
	}

	public int m_21212_() { // getUseItemRemainingTicks
		return this.f_20936_;
	}

	/** Blocking: using a shield-capable item for at least 5 ticks. */
	public boolean m_21254_() { // isBlocking
		return this.m_6117_() && this.f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK)
				&& this.f_20935_.m_41779_() - this.f_20936_ >= 5;
	}

	/** A hit is blocked when blocking and it comes from in front. */
	public boolean m_21275_(DamageSource source) { // isDamageSourceBlocked
		Vec3 from = source.m_7270_();
		if (!this.m_21254_() || from == null)
			return false;
		Vec3 view = this.m_20154_();
		double dx = from.f_82479_ - this.m_20185_();
		double dz = from.f_82481_ - this.m_20189_();
		return dx * view.f_82479_ + dz * view.f_82481_ > 0.0D;
	}

	protected void m_7909_(float damage) { // hurtCurrentlyUsedShield
	}

	/** The attacker would be knocked back (physics, not done here). */
	protected void m_6728_(LivingEntity attacker) { // blockUsingShield
	}

	// --- damage, death ---

	/**
	 * Server side only: a blocked hit deals nothing; otherwise armor reduces the amount, health
	 * drops, the attacker is remembered, and at zero health the entity dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) { // hurt
		// No invulnerability ticks: each hit lands in full, where the game lets a hit within ten
		// ticks of the last deal only its excess.
		if (this.m_9236_().f_46443_ || this.m_21224_())
			return false;
		boolean blocked = false;
		// Any damage kind can be blocked here; the game lets some bypass shields.
		if (amount > 0.0F && this.m_21275_(source)) {
			this.m_7909_(amount);
			amount = 0.0F;
			if (source.m_7640_() instanceof LivingEntity attacker)
				this.m_6728_(attacker);
			blocked = true;
		}
		// Armor reduces every kind here, without toughness; the game skips armor for bypassing
		// kinds.
		this.m_21153_(this.m_21223_() - this.getDamageAfterArmorAbsorb(amount));
		Entity cause = source.m_7639_();
		if (cause instanceof LivingEntity attacker)
			this.m_6703_(attacker);
		if (cause instanceof Player player)
			this.lastHurtByPlayer = player;
		if (blocked)
			this.m_9236_().m_7605_(this, (byte) 29);
		if (this.m_21224_())
			this.m_6667_(source);
		else
			this.m_6677_(source);
		return !blocked;
	}

	/** As CombatRules.getDamageAfterAbsorb, with the armor and toughness-free formula. */
	protected float getDamageAfterArmorAbsorb(float amount) {
		float armor = (float) Math.floor(this.m_21133_(Attributes.f_22284_));
		float reduction = Math.max(armor * 0.2F, Math.min(armor - amount / 2.0F, 20.0F));
		return amount * (1.0F - reduction / 25.0F);
	}

	protected void m_6677_(DamageSource source) { // playHurtSound (no hurt sounds here)
	}

	public void m_6667_(DamageSource source) { // die
		if (this.m_213877_() || this.f_20890_)
			return;
		// Nothing later removes a dead entity here; the game discards it twenty ticks after death.
		this.f_20890_ = true;
		if (!this.m_9236_().f_46443_)
			this.m_6668_(source);
		this.m_9236_().m_7605_(this, (byte) 3);
	}

	protected void m_6668_(DamageSource source) { // dropAllDeathLoot
		// Looting is always 0 and a player hit at any time counts as recent; the game also drops
		// loot tables and experience.
		this.m_7472_(source, 0, this.lastHurtByPlayer != null);
		this.m_5907_();
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { // dropCustomDeathLoot
	}

	protected void m_5907_() { // dropEquipment
	}

	@Nullable
	public LivingEntity m_21188_() { // getLastHurtByMob
		return this.lastHurtByMob;
	}

	public void m_6703_(@Nullable LivingEntity attacker) { // setLastHurtByMob
		this.lastHurtByMob = attacker;
	}

	@Nullable
	public LivingEntity m_21214_() { // getLastHurtMob
		return this.lastHurtMob;
	}

	public int m_21215_() { // getLastHurtMobTimestamp
		return this.lastHurtMobTimestamp;
	}

	public void m_21335_(Entity target) { // setLastHurtMob
		this.lastHurtMob = target instanceof LivingEntity living ? living : null;
		this.lastHurtMobTimestamp = this.f_19797_;
	}

	public boolean m_6779_(LivingEntity target) { // canAttack
		return target.m_6084_() && !target.m_5833_();
	}

	// --- ticking, movement input ---

	@Override
	public void m_8119_() { // tick
		super.m_8119_();
		// Use that runs out just stops; the game first finishes the item, as in eating.
		if (this.m_6117_()) {
			if (this.m_21120_(this.usedHand) != this.f_20935_)
				this.m_5810_();
			else if (--this.f_20936_ <= 0)
				this.m_5810_();
		}
		this.m_8107_();
	}

	public void m_8107_() { // aiStep
		if (!this.m_9236_().f_46443_)
			this.m_6140_();
		this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
	}

	protected void m_6140_() { // serverAiStep
	}

	public void m_6862_(boolean jumping) { // setJumping
		this.f_20899_ = jumping;
	}

	public float m_6113_() { // getSpeed
		return this.speed;
	}

	public void m_7910_(float speed) { // setSpeed
		this.speed = speed;
	}

	/** Plain: moves by the input (at most length 1) times the speed, turned by the yaw; no friction or collision. */
	public void m_7023_(Vec3 travelVector) { // travel
		double x = travelVector.f_82479_, z = travelVector.f_82481_, len = Math.sqrt(x * x + z * z);
		double f = len > 1.0D ? this.m_6113_() / len : this.m_6113_(), yaw = Math.toRadians(this.m_146908_());
		this.m_6034_(this.m_20185_() + (x * Math.cos(yaw) - z * Math.sin(yaw)) * f, this.m_20186_(), this.m_20189_() + (z * Math.cos(yaw) + x * Math.sin(yaw)) * f);
	}

	protected float m_245547_(Player rider) { // getRiddenSpeed
		return this.m_6113_();
	}

	public void m_267651_(boolean flying) { // calculateEntityAnimation (client animation)
	}

	// --- save / load ---

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", this.m_21223_());
		ListTag list = new ListTag();
		for (AttributeInstance instance : this.attributes.values())
			list.add(instance.save());
		tag.m_128365_("Attributes", list);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128425_("Attributes", 9)) {
			ListTag list = tag.m_128437_("Attributes", 10);
			for (int i = 0; i < list.size(); i++) {
				CompoundTag entry = list.m_128728_(i);
				for (AttributeInstance instance : this.attributes.values())
					if (instance.m_22099_().m_22087_().equals(entry.m_128461_("Name")))
						instance.load(entry);
			}
		}
		if (tag.m_128441_("Health"))
			this.m_21153_(tag.m_128457_("Health"));
	}
}
