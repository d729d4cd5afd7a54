/*
 * Extends the vindicator with a synced royal-guard flag, a shield goal, a shield cooldown counter
 * and a wider pickup filter. setRoyalGuard and the NBT loader both write the flag, raise base max
 * health to 40 when it is true, then call m_6210_, and m_6972_ reads the flag to scale the
 * entity's dimensions. disableShield sets the cooldown to 100, each m_8107_ call counts it down,
 * and isShieldDisabled and the hurt-sound override read it. Spawn finalization may add a helmet
 * whose chance and enchantment grow with the raid wave.
 */
package net.mcreator.animarmor.mixins;

import javax.annotation.Nullable;

import net.mcreator.animarmor.ArmoredVindicator;
import net.mcreator.animarmor.UseShieldGoal;
import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.ToolActions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin merges these members into Vindicator, so `this` is the vindicator itself, which is why
 * later code can cast (Vindicator)(Object) this.
 */
@Mixin(Vindicator.class)
public abstract class VindicatorArmorMixin extends AbstractIllager implements ArmoredVindicator {
	/**
	 * Construction-time setup for the vindicator is done by onInit, which is injected at the tail
	 * of the target's constructor.
	 */
	protected VindicatorArmorMixin(EntityType<? extends AbstractIllager> type, Level level) {
		super(type, level);
	}

	/**
	 * Runs at the end of each Vindicator constructor, so the cooldown starts at 0 and
	 * isShieldDisabled reports false from the first tick.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void onInit(CallbackInfo ci) {
		this.m_21553_(true);
		this.animarmor$shieldCooldownTime = 0;
	}

	@Inject(method = "registerGoals", at = @At("TAIL"))
	private void addShieldGoal(CallbackInfo ci) {
		// Runs after the inherited goals are registered, so UseShieldGoal joins the same f_21345_
		// at priority 1; its numeric arguments are interpreted by that class.
		this.f_21345_.m_25352_(1, new UseShieldGoal(this, 10.0D, 60, 120, 10, 60, true));
	}

	/**
	 * Ticks left before the shield is usable again: 100 right after disableShield, any positive
	 * value means disabled, and m_8107_ resets negatives to 0.
	 */
	private int animarmor$shieldCooldownTime;
	/**
	 * Key shared by the save and load hooks; WoodlandMansionPiecesMixin writes the same literal
	 * into persistent data.
	 */
	private static final String TAG_ROYAL_GUARD = "RoyalGuard";
	/**
	 * Registered against Vindicator, so every vindicator carries this entry; it gets its false
	 * default in m_8097_ and m_7350_ reacts when it changes.
	 */
	@Unique
	private static final EntityDataAccessor<Boolean> DATA_ROYAL_GUARD = SynchedEntityData.m_135353_(Vindicator.class, EntityDataSerializers.f_135035_);

	/**
	 * Chains to the inherited definitions first, then defines the royal-guard entry; every get and
	 * set on DATA_ROYAL_GUARD elsewhere relies on this entry existing.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_ROYAL_GUARD, false);
	}

	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void animarmor$saveData(CompoundTag tag, CallbackInfo ci) {
		tag.m_128379_(TAG_ROYAL_GUARD, this.f_19804_.m_135370_(DATA_ROYAL_GUARD));
	}

	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void animarmor$loadData(CompoundTag tag, CallbackInfo ci) {
		// Only acts when the key is present, so a tag without it leaves the default false and the
		// current health attribute untouched.
		if (tag.m_128441_(TAG_ROYAL_GUARD)) {
			boolean royalGuard = tag.m_128471_(TAG_ROYAL_GUARD);
			this.f_19804_.m_135381_(DATA_ROYAL_GUARD, royalGuard);
			// Only true raises max health; loading false leaves the attribute at whatever value it
			// already has.
			if (royalGuard) {
				this.m_21051_(Attributes.f_22276_).m_22100_(40.0D);
			}
			// Called for both true and false, so the size always matches the loaded flag.
			this.m_6210_();
		}
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		super.m_7350_(key);
		// Only the royal-guard key triggers m_6210_; every other key is handled by the inherited
		// method alone.
		if (key.equals(DATA_ROYAL_GUARD)) {
			this.m_6210_();
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		boolean royal = this.f_19804_.m_135370_(DATA_ROYAL_GUARD);
		// Royal guards get width and height both multiplied by 1.1 for the current pose, e.g. a
		// 0.6 by 1.95 box becomes 0.66 by 2.145.
		if (royal) {
			EntityDimensions base = super.m_6972_(pose);
			return EntityDimensions.m_20395_(base.f_20377_ * 1.1F, base.f_20378_ * 1.1F);
		}
		return super.m_6972_(pose);
	}

	@Override
	@Unique
	public boolean isRoyalGuard() {
		return this.f_19804_.m_135370_(DATA_ROYAL_GUARD);
	}

	@Override
	@Unique
	public void setRoyalGuard(boolean royal) {
		this.f_19804_.m_135381_(DATA_ROYAL_GUARD, royal);
		// A royal guard gets 40 max health; an ordinary vindicator keeps its own.
		if (royal) this.m_21051_(Attributes.f_22276_).m_22100_(40.0D);
		// Called after the flag is written so it sees the new value through m_6972_.
		this.m_6210_();
	}

	@Override
	public boolean m_7252_(ItemStack stack) {
		// Keeps every item the inherited test accepts and adds any ArmorItem.
		return super.m_7252_(stack) || stack.m_41720_() instanceof ArmorItem;
	}

	@Override
	protected void m_7581_(ItemEntity itemEntity) {
		ItemStack stack = itemEntity.m_32055_();
		// The raid banner stack goes straight to the inherited pickup; any other stack reaches it
		// only when m_7252_ accepts it, which now includes armor.
		if (ItemStack.m_41728_(stack, Raid.m_37779_())) {
			super.m_7581_(itemEntity);
		} else {
			if (this.m_7252_(stack)) {
				super.m_7581_(itemEntity);
			}
		}
	}

	@Inject(method = "finalizeSpawn", at = @At("TAIL"))
	private void animarmor$equipHelmet(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag entityNbt, CallbackInfoReturnable<SpawnGroupData> cir) {
		Vindicator self = (Vindicator) (Object) this;
		// Chance is 0.15 plus 0.05 per raid wave, capped at 0.95: wave 3 gives 0.30, and the cap
		// is reached at wave 16. Outside a raid the wave counts as 0, leaving 0.15.
		double chance = 0.15D;

		Raid raid = self.m_37885_();
		int wave = raid != null ? raid.m_37771_() : 0;

		chance += wave * 0.05D;
		chance = Math.min(chance, 0.95D);

		if (level.m_213780_().m_188500_() < chance) {
			ItemStack helmet = new ItemStack(AnimarmorModItems.VINDICATOR_HELMET.get());

			// Waves 4 to 8 map to enchantment levels 5, 8, 15, 20 and 30; later waves hit the
			// default 0 and, like waves below 4, leave the helmet unenchanted.
			if (wave >= 4) {
				int enchantLevel = switch (wave) {
					case 4 -> 5;
					case 5 -> 8;
					case 6 -> 15;
					case 7 -> 20;
					case 8 -> 30;
					default -> 0;
				};
				if (enchantLevel > 0)
					EnchantmentHelper.m_220292_(level.m_213780_(), helmet, enchantLevel, true);
			}
			self.m_8061_(EquipmentSlot.HEAD, helmet);
			// The 0.05 drop chance applies to the helmet just placed in the head slot.
			self.m_21409_(EquipmentSlot.HEAD, 0.05F);
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		Vindicator self = (Vindicator) (Object) this;
		// Decrements by one per call until 0; a negative value, such as one passed to
		// setShieldCooldownTime, is reset to 0 at once.
		if (this.animarmor$shieldCooldownTime > 0) {
			this.animarmor$shieldCooldownTime--;
		} else if (this.animarmor$shieldCooldownTime < 0) {
			this.animarmor$shieldCooldownTime = 0;
		}
		// Navigation is stopped on every call while m_21254_ is true, so the vindicator holds
		// still behind its shield.
		if (self.m_21254_()) {
			self.m_21573_().m_26573_();
		}
	}

	@Override
	protected void m_6677_(DamageSource damageSource) {
		// Exactly 100 holds only between disableShield and the next m_8107_ decrement, so that hit
		// plays f_12347_, the sound disableShield uses; while m_21254_ holds f_12346_ plays;
		// otherwise the inherited sound. Pitch ranges over 0.8 to 1.2.
		if (this.animarmor$shieldCooldownTime == 100) {
			this.m_5496_(SoundEvents.f_12347_, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
		} else if (this.m_21254_()) {
			this.m_5496_(SoundEvents.f_12346_, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
		} else {
			super.m_6677_(damageSource);
		}
	}

	@Override
	public void m_6728_(LivingEntity livingEntity) {
		super.m_6728_(livingEntity);
		// Asks the attacker's main-hand item whether it can disable the stack in f_20935_; if so,
		// disableShield(true) is called, whose chance then reaches at least 1.0.
		if (livingEntity.m_21205_().canDisableShield(this.f_20935_, this, livingEntity)) {
			this.disableShield(true);
		}
	}

	/**
	 * Only hits of 3 or more damage the stack, and only if it can perform SHIELD_BLOCK; durability
	 * loss is 1 plus the floored amount, e.g. a 4.7 hit costs 5.
	 */
	protected void m_7909_(float amount) {
		if (this.f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK) && amount >= 3.0F) {
			int i = 1 + Mth.m_14143_(amount);
			// The hand is read before damaging so the break callback and slot clearing use the
			// hand the stack was held in.
			InteractionHand interactionhand = this.m_7655_();
			this.f_20935_.m_41622_(i, this, (entity) -> {
				entity.m_21190_(interactionhand);
			});
			// Once the stack is used up, its hand slot is cleared, f_20935_ is reset to empty and
			// the break sound plays.
			if (this.f_20935_.m_41619_()) {
				if (interactionhand == InteractionHand.MAIN_HAND) {
					this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
				} else {
					this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
				}

				this.f_20935_ = ItemStack.f_41583_;
				this.m_5496_(SoundEvents.f_12347_, 1.0F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
			}
		}
	}

	@Override
	public int getShieldCooldownTime() {
		return this.animarmor$shieldCooldownTime;
	}

	/**
	 * No clamping here; negatives are reset by the next m_8107_ and larger values simply take
	 * longer to count down.
	 */
	@Override
	public void setShieldCooldownTime(int shieldCooldownTime) {
		this.animarmor$shieldCooldownTime = shieldCooldownTime;
	}

	@Override
	public void disableShield(boolean guaranteeDisable) {
		// Chance is 0.25 plus 0.05 per level from m_44926_, e.g. 0.35 at level 2; with
		// guaranteeDisable the extra 0.75 lifts it to at least 1.0, which a nextFloat draw in [0,
		// 1) always beats.
		float disableChance = 0.25F + EnchantmentHelper.m_44926_(this) * 0.05F;
		if (guaranteeDisable) {
			disableChance += 0.75F;
		}
		// On success, plays the break sound, starts the 100-tick cooldown, calls m_5810_, then
		// broadcasts entity event 30 through the level.
		if (this.f_19796_.m_188501_() < disableChance) {
			this.m_5496_(SoundEvents.f_12347_, 0.8F, 0.8F + this.m_9236_().f_46441_.m_188501_() * 0.4F);
			this.animarmor$shieldCooldownTime = 100;
			this.m_5810_();
			this.m_9236_().m_7605_(this, (byte) 30);
		}
	}

	@Override
	public boolean isShieldDisabled() {
		// True for the whole countdown, e.g. for 100 m_8107_ calls after a disable.
		return this.animarmor$shieldCooldownTime > 0;
	}
}
