// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

/**
 * An entity: type, level, UUID, position and rotation, synched data, passengers. No movement or
 * collision physics. Its constructor defines the shared flags and calls defineSynchedData.
 */
public abstract class Entity {
	/** Shared flags: bit 1 sneaking, bit 3 sprinting, bit 5 invisible. */
	protected static final EntityDataAccessor<Byte> f_19805_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_); // DATA_SHARED_FLAGS_ID
	private final EntityType<?> type;
	private final Level level;
	protected final RandomSource f_19796_; // random
	protected final SynchedEntityData f_19804_; // entityData
	private UUID uuid;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	public float f_19859_; // yRotO
	public int f_19797_; // tickCount
	public boolean f_19798_; // wasTouchingWater (protected in the game; public here so a test can put an entity in water)
	private EntityDimensions dimensions;
	private int remainingFireTicks;
	private boolean removed;
	@Nullable private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	@Nullable private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Seeded from the level's random, so a seeded test level gives repeatable entities.
		this.f_19796_ = RandomSource.m_216335_(level.f_46441_.m_188503_(Integer.MAX_VALUE));
		this.uuid = new UUID(this.randomLong() & -61441L | 16384L, this.randomLong() & 4611686018427387903L | Long.MIN_VALUE);
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.f_19804_.m_135372_(f_19805_, (byte) 0);
		this.m_8097_();
	}

	private long randomLong() {
		return (long) this.f_19796_.m_188503_(Integer.MAX_VALUE) << 32 ^ this.f_19796_.m_188503_(Integer.MAX_VALUE) ^ (long) this.f_19796_.m_188503_(4) << 62;
	}

	protected void m_8097_() { // defineSynchedData
	}

	protected void m_7378_(CompoundTag tag) { // readAdditionalSaveData
	}

	protected void m_7380_(CompoundTag tag) { // addAdditionalSaveData
	}

	public Level m_9236_() { // level
		return this.level;
	}

	public EntityType<?> m_6095_() { // getType
		return this.type;
	}

	public SynchedEntityData m_20088_() { // getEntityData
		return this.f_19804_;
	}

	public void m_7350_(EntityDataAccessor<?> key) { // onSyncedDataUpdated
	}

	public void m_8119_() { // tick
		// Fire only counts down here; the game also deals burn damage every second while it lasts.
		this.f_19797_++;
		if (this.remainingFireTicks > 0)
			this.remainingFireTicks--;
	}

	public boolean m_20069_() { // isInWater
		return this.f_19798_;
	}

	// --- save / load ---

	/** Writes the UUID, Forge's persistent data and the entity's own data (addAdditionalSaveData). */
	public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
		// Position, rotation, fire and the game's other base fields are not saved here, so a
		// reload restores none of them.
		tag.m_128362_("UUID", this.uuid);
		if (this.persistentData != null)
			tag.m_128365_("ForgeData", this.persistentData);
		this.m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) { // load
		if (tag.m_128403_("UUID"))
			this.uuid = tag.m_128342_("UUID");
		if (tag.m_128425_("ForgeData", 10))
			this.persistentData = tag.m_128469_("ForgeData");
		this.m_7378_(tag);
	}

	/** Forge: data kept with the entity for mods. */
	public CompoundTag getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundTag();
		return this.persistentData;
	}

	// --- identity, team ---

	public UUID m_20148_() { // getUUID
		return this.uuid;
	}

	public String m_6302_() { // getScoreboardName
		return this.uuid.toString();
	}

	@Nullable
	public Team m_5647_() { // getTeam
		return this.level.m_6188_().m_83500_(this.m_6302_());
	}

	public boolean m_7307_(Entity other) { // isAlliedTo
		Team team = this.m_5647_();
		return team != null && team.m_83536_(other.m_5647_());
	}

	// --- position, size, rotation ---

	public double m_20185_() { // getX
		return this.x;
	}

	public double m_20186_() { // getY
		return this.y;
	}

	public double m_20189_() { // getZ
		return this.z;
	}

	public double m_20188_() { // getEyeY
		return this.y + this.dimensions.f_20378_ * 0.85F;
	}

	public Vec3 m_20182_() { // position
		return new Vec3(this.x, this.y, this.z);
	}

	public BlockPos m_20183_() { // blockPosition
		return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
	}

	public double m_20208_(double scale) { // getRandomX
		return this.x + this.m_20205_() * (2.0D * this.f_19796_.m_188500_() - 1.0D) * scale;
	}

	public double m_20262_(double scale) { // getRandomZ
		return this.z + this.m_20205_() * (2.0D * this.f_19796_.m_188500_() - 1.0D) * scale;
	}

	public void m_6034_(double x, double y, double z) { // setPos
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo
		this.m_146922_(yRot);
		this.m_146926_(xRot);
		this.m_6034_(x, y, z);
	}

	public double m_20275_(double x, double y, double z) { // distanceToSqr
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity other) { // distanceToSqr
		return this.m_20275_(other.x, other.y, other.z);
	}

	public float m_146908_() { // getYRot
		return this.yRot;
	}

	public float m_146909_() { // getXRot
		return this.xRot;
	}

	public void m_146922_(float yRot) { // setYRot
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) { // setXRot
		this.xRot = xRot;
	}

	protected void m_19915_(float yRot, float xRot) { // setRot
		this.m_146922_(yRot % 360.0F);
		this.m_146926_(xRot % 360.0F);
	}

	public Vec3 m_20154_() { // getLookAngle
		float pitch = this.xRot * ((float) Math.PI / 180F);
		float yaw = -this.yRot * ((float) Math.PI / 180F);
		double cosPitch = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	public EntityDimensions m_6972_(Pose pose) { // getDimensions
		return this.type.m_20680_();
	}

	public void m_6210_() { // refreshDimensions
		// Always the standing pose; the game uses the current pose.
		this.dimensions = this.m_6972_(Pose.STANDING);
	}

	public float m_20205_() { // getBbWidth
		return this.dimensions.f_20377_;
	}

	public float m_20206_() { // getBbHeight
		return this.dimensions.f_20378_;
	}

	public AABB m_20191_() { // getBoundingBox
		return this.dimensions.m_20393_(this.x, this.y, this.z);
	}

	// --- flags ---

	protected boolean m_20291_(int flag) { // getSharedFlag
		return (this.f_19804_.m_135370_(f_19805_) & 1 << flag) != 0;
	}

	protected void m_20115_(int flag, boolean set) { // setSharedFlag
		this.setBits(f_19805_, 1 << flag, set);
	}

	/** Sets or clears bits of a synched byte. */
	protected void setBits(EntityDataAccessor<Byte> key, int bits, boolean set) {
		byte b = this.f_19804_.m_135370_(key);
		this.f_19804_.m_135381_(key, (byte) (set ? b | bits : b & ~bits));
	}

	public boolean m_6144_() { // isShiftKeyDown
		return this.m_20291_(1);
	}

	public void m_20260_(boolean sneaking) { // setShiftKeyDown
		this.m_20115_(1, sneaking);
	}

	public boolean m_20142_() { // isSprinting
		return this.m_20291_(3);
	}

	public boolean m_20145_() { // isInvisible
		return this.m_20291_(5);
	}

	public void m_6842_(boolean invisible) { // setInvisible
		this.m_20115_(5, invisible);
	}

	public boolean m_5833_() { // isSpectator
		return false;
	}

	public int m_20094_() { // getRemainingFireTicks
		return this.remainingFireTicks;
	}

	public void m_7311_(int ticks) { // setRemainingFireTicks
		this.remainingFireTicks = ticks;
	}

	// --- life ---

	public boolean m_6084_() { // isAlive
		return !this.removed;
	}

	public boolean m_213877_() { // isRemoved
		return this.removed;
	}

	public void m_146870_() { // discard
		this.removed = true;
		this.level.entities.remove(this);
	}

	public boolean m_6469_(DamageSource source, float amount) { // hurt
		return false;
	}

	public void m_7822_(byte id) { // handleEntityEvent
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) { // interact
		return InteractionResult.PASS;
	}

	// --- riding ---

	public boolean m_20329_(Entity vehicle) { // startRiding
		// No checks on the vehicle's room or riding loops, and no events, unlike the game.
		if (vehicle == this.vehicle || vehicle == this)
			return false;
		if (this.vehicle != null)
			this.vehicle.passengers.remove(this);
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public List<Entity> m_20197_() { // getPassengers
		return List.copyOf(this.passengers);
	}

	public boolean m_20160_() { // isVehicle
		return !this.passengers.isEmpty();
	}

	@Nullable
	public Entity m_146895_() { // getFirstPassenger
		return this.passengers.isEmpty() ? null : this.passengers.get(0);
	}

	@Nullable
	public LivingEntity m_6688_() { // getControllingPassenger
		return null;
	}

	// --- sound, events, drops ---

	public SoundSource m_5720_() { // getSoundSource
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) { // playSound
		// No silent check; the game plays nothing for silent entities.
		this.level.m_6269_(null, this, sound, this.m_5720_(), volume, pitch);
	}

	public void m_146852_(GameEvent event, @Nullable Entity source) { // gameEvent (nothing here listens)
	}

	/** Drops the stack as an item entity where this entity stands (server side, not for empty stacks). */
	@Nullable
	public ItemEntity m_19983_(ItemStack stack) { // spawnAtLocation
		if (stack.m_41619_() || this.level.f_46443_)
			return null;
		ItemEntity item = new ItemEntity(this.level, this.x, this.y, this.z, stack);
		this.level.m_7967_(item);
		return item;
	}
}
