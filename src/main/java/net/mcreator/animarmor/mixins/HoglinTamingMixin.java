/*
 * Turns hoglins into ownable, tamable animals with a sit command and a variant number from 1 to 4.
 * State lives in three synched data entries registered against this mixin class plus the plain
 * orderedToSit field. The defineSynchedData hook must have run before any getter or setter touches
 * those entries. Save and load hooks persist owner, sitting and variant, and the mobInteract hook
 * handles feeding, taming, healing and the sit toggle. Ownership then feeds the attack, alliance,
 * team and conversion checks, and the breeding and spawn hooks choose variants, with a spawned
 * hoglin still on variant 1 rerolled to a random 1..4 on the server.
 */
package net.mcreator.animarmor.mixins;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.animarmor.OwnableHoglin;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.scores.Team;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hoglin.class)
public abstract class HoglinTamingMixin extends Animal implements OwnableEntity, OwnableHoglin {

	/**
	 * Holds the variant number; every write goes through setVariant, which clamps it into 1..4.
	 */
	@Unique
	private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(HoglinTamingMixin.class, EntityDataSerializers.f_135028_);

	/**
	 * One byte of bit flags shared by two features: bit value 1 is the sitting pose and bit value
	 * 4 the tame flag, so each setter must read-modify-write rather than overwrite the byte.
	 */
	@Unique
	private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(HoglinTamingMixin.class, EntityDataSerializers.f_135027_);

	/**
	 * Owner UUID wrapped in Optional; empty means unowned, and m_21805_ unwraps it to null.
	 */
	@Unique
	private static final EntityDataAccessor<Optional<UUID>> DATA_OWNERUUID_ID = SynchedEntityData.m_135353_(HoglinTamingMixin.class, EntityDataSerializers.f_135041_);

	@Shadow
	protected abstract boolean m_34557_();

	@Shadow
	protected abstract void m_34564_(boolean pIsImmuneToZombification);

	/**
	 * Sit command as given by the owner, kept apart from the synched pose bit; it is not synched,
	 * only saved as the Sitting tag, and the interaction and hurt hooks update both together.
	 */
	@Unique
	private boolean orderedToSit;

	protected HoglinTamingMixin(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/* ------------------------------------------------------------
	       SYNCHED DATA
	   ------------------------------------------------------------*/
	@Inject(method = "defineSynchedData", at = @At("TAIL"))
	private void animarmor$defineTamableData(CallbackInfo ci) {
		// Starting state is flag byte 0, meaning neither sitting nor tame, with no owner.
		this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
		this.f_19804_.m_135372_(DATA_OWNERUUID_ID, Optional.empty());
		this.f_19804_.m_135372_(DATA_VARIANT_ID, 1); // 1 = default variant
	}

	/* ------------------------------------------------------------
	   NBT
	   ------------------------------------------------------------*/
	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void animarmor$saveTameData(CompoundTag tag, CallbackInfo ci) {
		// Owner is written only when present, which is what the load hook's key check relies on.
		if (this.m_21805_() != null)
			tag.m_128362_("Owner", this.m_21805_());
		tag.m_128379_("Sitting", this.orderedToSit);
		tag.m_128405_("Variant", this.getVariant());
	}

	/**
	 * The tame bit itself is never saved; it is rebuilt from the presence of an Owner UUID, so any
	 * saved owner makes the hoglin tame again.
	 */
	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void animarmor$loadTameData(CompoundTag tag, CallbackInfo ci) {
		// Load Tame data (Owner is only saved when an owner is set)
		if (tag.m_128403_("Owner"))
		{
			this.setOwnerUUID(tag.m_128342_("Owner"));
			this.setTame(true);
		}

		// --- Load Variant Data ---
		if (tag.m_128441_("Variant"))
			this.setVariant(tag.m_128451_("Variant"));

		// Load Sitting
		this.orderedToSit = tag.m_128471_("Sitting");
		// The synched pose bit is restored from the saved command so a reloaded sitting hoglin
		// shows as sitting.
		this.setInSittingPose(this.orderedToSit);
	}

	/* ------------------------------------------------------------
	   OWNABLE ENTITY METHODS
	   ------------------------------------------------------------*/

	// Returns the owner's UUID
	@Unique
	@Override
	@Nullable
	public UUID m_21805_() {
		return this.f_19804_.m_135370_(DATA_OWNERUUID_ID).orElse(null);
	}

	// Setter (Used internally)
	@Unique
	@Override
	public void setOwnerUUID(@Nullable UUID uuid) {
		this.f_19804_.m_135381_(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
	}

	// Returns the actual LivingEntity Owner
	@Override
	@Nullable
	public LivingEntity m_269323_() {
		// Resolves the UUID only among players of the current level, so an owner not in that level
		// yields null, and any exception during the lookup also becomes null.
		try {
			UUID owner = this.m_21805_();

			// Looks the owner up among the level's players
			return owner == null ? null : this.m_9236_().m_46003_(owner);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * False for a null entity or when no owner is set, since a real UUID never equals null.
	 */
	public boolean isOwnedBy(LivingEntity entity) {
		return entity != null && entity.m_20148_().equals(this.m_21805_());
	}

	@Unique
	public void tame(Player player) {
		// Sets the tame bit and the owner together; only a ServerPlayer fires the criteria trigger
		// with this hoglin.
		this.setTame(true);
		this.setOwnerUUID(player.m_20148_());
		if (player instanceof ServerPlayer sp)
			CriteriaTriggers.f_10590_.m_68829_(sp, this);
	}

	/* ------------------------------------------------------------
	   TAMING FLAG (Stored in DATA_FLAGS_ID flag 4)
	   ------------------------------------------------------------*/
	@Override
	@Unique
	public boolean isTame() {
		// Tests bit value 4 of the shared flag byte; for example byte 5, sitting and tame, gives
		// true.
		return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 4) != 0;
	}

	@Override
	@Unique
	public void setTame(boolean value) {
		// Read-modify-write keeps the sitting bit: clearing tame from 5 gives 1, still sitting.
		byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
		if (value)
			this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (b0 | 4));
		else
			this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (b0 & ~4));
	}

	/*
	   FORGE / TAME LOGIC
	   ------------------------------------------------------------*/
	@Override
	public boolean m_6779_(LivingEntity attacker) {
		// The owner is rejected before the vanilla rules are consulted.
		if (this.isOwnedBy(attacker)) {
			return false;
		}
		return super.m_6779_(attacker);
	}

	// wantsToAttack(Target, Owner)
	@Override
	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		// Checks run in order: the owner itself, any tame OwnableHoglin (refused whoever owns it),
		// player targets the owner may not harm, then tame TamableAnimals; anything left is a
		// valid target.
		if (target == owner)
			return false;

		// Tamed Hoglins never target other tamed Hoglins
		if (target instanceof Hoglin otherHoglin && otherHoglin instanceof OwnableHoglin hog && hog.isTame()) {
			if (this.m_269323_() != null && this.m_269323_().equals(hog.m_269323_()))
				return false;
			return false;
		}

		// Player safety checks
		if (owner instanceof Player player && target instanceof Player targetPlayer) {
			// The owner's m_7099_ decides whether one player may target the other.
			if (!player.m_7099_(targetPlayer))
				return false;
		}

		// Tamed animal safety check
		if (target instanceof TamableAnimal tame && tame.m_21824_())
			return false;

		return true;
	}

	// m_7307_(Entity other) - Prevents attacking owner's allies/team
	@Override
	public boolean m_7307_(Entity other) {
		// For a tame hoglin the owner counts as an ally and the owner's own alliance test is
		// reused; if the owner is not found, the vanilla rules apply.
		if (this.isTame()) {
			LivingEntity owner = this.m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}

	// m_5647_() - Adopts owner's scoreboard team
	@Override
	public Team m_5647_() {
		// Reports the owner's scoreboard team while tame and the owner is found, otherwise the
		// vanilla team.
		if (this.isTame()) {
			LivingEntity owner = this.m_269323_();
			if (owner != null)
				return owner.m_5647_();
		}
		return super.m_5647_();
	}

	/* ------------------------------------------------------------
	   INTERACTION (taming, healing and sitting)
	   ------------------------------------------------------------*/
	@Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
	private void animarmor$tameHealAndSit(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
		// Runs before vanilla mobInteract; setting a return value cancels the vanilla handler, so
		// anything not matched below falls through to it.
		ItemStack held = player.m_21120_(hand);

		// Taming/Feeding
		if (held.m_150930_(Items.f_42588_)) {
			// The f_42588_ branch returns SUCCESS on both sides and uses one item unless the
			// player's abilities flag is set, even when no branch below applies, for example a
			// tame hoglin already at full health.
			if (!player.m_150110_().f_35937_)
				held.m_41774_(1);

			// Taming, healing and the entity events only run on the server; the client just
			// consumes the item and reports success.
			if (!this.m_9236_().f_46443_) {
				if (!this.isTame() && this.m_6162_()) { // Taming a Baby
					this.tame(player);
					// The new pet is also made immune to zombification through the shadowed
					// setter.
					this.m_34564_(true);
					this.m_9236_().m_7605_(this, (byte) 7);
				} else if (this.isTame() && this.m_21223_() < this.m_21233_()) { // Healing a tamed Hoglin (+4.0F)
					// Heals 4 points per item, and only while health is below its maximum.
					this.m_5634_(4.0F);
					this.m_146852_(GameEvent.f_157806_, player);
				} else if (!this.m_6162_() && !this.isTame()) { // Failure to tame adult
					this.m_9236_().m_7605_(this, (byte) 6);
				}
			}
			cir.setReturnValue(InteractionResult.SUCCESS);
			return;
		}

		// Sneak Interaction: Sit/Stand Command
		if (this.isTame() && this.isOwnedBy(player) && held.m_41619_() && player.m_6144_()) {
			// Only the owner, with an empty hand and while sneaking, reaches this toggle; command
			// and pose flip together, and pitch 0.8 marks sitting down while 1.2 marks standing
			// up.
			boolean sit = !this.isOrderedToSit();
			this.setOrderedToSit(sit);
			this.setInSittingPose(sit);
			this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12233_, this.m_5720_(), 0.5F, sit ? 0.8F : 1.2F);
			cir.setReturnValue(InteractionResult.SUCCESS);
			return;
		}
	}

	/**
	 * Inject into isConverting() to disable zombification if the Hoglin is tamed.
	 */
	@Inject(method = "isConverting", at = @At("HEAD"), cancellable = true)
	private void animarmor$disableZombificationWhenTamed(CallbackInfoReturnable<Boolean> cir) {
		// Tame hoglins report no conversion, cancelling the vanilla logic; untamed ones keep
		// vanilla behaviour.
		if (this.isTame()) {
			cir.setReturnValue(false);
		}
	}

	/* ------------------------------------------------------------
	   SITTING POSE
	   ------------------------------------------------------------*/
	// Retrieve sitting flag (bit 0)
	@Override
	public boolean isInSittingPose() {
		// Bit value 1 of the shared flag byte.
		return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
	}

	// Toggle sitting (bit 0)
	@Override
	public void setInSittingPose(boolean sit) {
		// Preserves the tame bit: setting sit on 4 gives 5.
		byte b0 = this.f_19804_.m_135370_(DATA_FLAGS_ID);
		if (sit)
			this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (b0 | 1));
		else
			this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (b0 & ~1));
	}

	@Override
	public void setOrderedToSit(boolean sit) {
		this.orderedToSit = sit;
	}

	@Override
	public boolean isOrderedToSit() {
		return this.orderedToSit;
	}

	// standUp when hit
	@Inject(method = "hurt", at = @At("HEAD"))
	private void animarmor$standUpWhenHit(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		// Runs at the head of hurt for every damage source, so a sitting tame hoglin stands up
		// whatever the hurt call later decides.
		if (this.isTame() && this.isOrderedToSit()) {
			this.setOrderedToSit(false);
			this.setInSittingPose(false);
		}
	}

	@Override
	@Unique
	public int getVariant() {
		return this.f_19804_.m_135370_(DATA_VARIANT_ID);
	}

	@Override
	@Unique
	public void setVariant(int variant) {
		// Clamps to 1..4: 0 or a negative value becomes 1, and 7 becomes 4.
		this.f_19804_.m_135381_(DATA_VARIANT_ID, Math.min(4, Math.max(1, variant)));
	}

	// --- Breeding & Spawn Inheritance/Randomization ---

	/**
	 * Sets the baby's variant: inherited when both parents share a variant, otherwise a 10% chance of a random variant,
	 * else a 50/50 pick between the parents' variants.
	 */
	@Inject(method = "getBreedOffspring", at = @At("RETURN"), cancellable = true)
	private void animarmor$inheritVariantFromParents(ServerLevel serverLevel, AgeableMob mate, CallbackInfoReturnable<AgeableMob> cir) {
		// Runs at RETURN, so the vanilla offspring already exists and is only adjusted, not
		// replaced.
		AgeableMob offspring = cir.getReturnValue();

		if (offspring instanceof Hoglin baby && mate instanceof Hoglin matingPartner) {
			final int parent1Variant = this.getVariant();
			// A partner without the OwnableHoglin interface counts as variant 1.
			final int parent2Variant = (matingPartner instanceof OwnableHoglin otherParentOwnable) ? otherParentOwnable.getVariant() : 1; // Default if not Ownable

			int chosenVariant;

			// Example: parents 2 and 2 always give 2, while parents 2 and 3 give a 10% roll of
			// m_188503_(4) + 1, which is 1 to 4 and may match either parent, else an even pick of
			// 2 or 3.
			if (parent1Variant == parent2Variant) {
				// Both parents same variant -> Inherit parent type
				chosenVariant = parent1Variant;
			} else if (this.m_9236_().f_46441_.m_188501_() < 0.10F) {
				// Different variants -> 10% chance for a random, valid variant
				chosenVariant = this.m_9236_().f_46441_.m_188503_(4) + 1; // 1-indexed random variant
			} else {
				// Otherwise 50% chance to inherit one of the parents
				chosenVariant = this.m_9236_().f_46441_.m_188499_() ? parent1Variant : parent2Variant;
			}

			// setVariant clamps, so the chosen value always lands in 1..4.
			if (baby instanceof OwnableHoglin ownableBaby)
				ownableBaby.setVariant(chosenVariant);

			// Baby of two tamed parents is immune to zombification
			if (this.isTame() && matingPartner instanceof OwnableHoglin ownableParent2) {
				// The baby gets zombification immunity only when this parent and the partner are
				// both tame.
				if (ownableParent2.isTame())
					baby.m_34564_(true);
			}
		}
	}

	/**
	 * Apply random variant to newly spawned Hoglins if they are the default variant.
	 */
	@Inject(method = "finalizeSpawn", at = @At("TAIL"), cancellable = true)
	private void animarmor$setRandomVariantOnSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
			MobSpawnType reason, @org.jetbrains.annotations.Nullable SpawnGroupData spawnData, @org.jetbrains.annotations.Nullable CompoundTag dataTag, CallbackInfoReturnable<SpawnGroupData> cir) {
		// Server side only, and only while the variant is still the default (1)
		if (!this.m_9236_().f_46443_ && this.getVariant() == 1) {
			// Apply random variant (1 to 4)
			this.setVariant(this.m_9236_().f_46441_.m_188503_(4) + 1);
		}
	}
}
