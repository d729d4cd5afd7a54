/*
 * Gives wolves a one-slot container whose item is mirrored into the CHEST equipment slot, together
 * with an armor attribute modifier under a fixed UUID. The container is built in the constructor
 * hook, and each change to it calls containerChanged, which re-applies the equipment only when the
 * level's f_46443_ is false. Player interaction equips or removes WolfArmorItem stacks when
 * m_21824_ holds, the slot is saved under "ArmorItem" and restored on load, and m_5907_ drops
 * whatever CHEST holds. Netherite wolf armor cancels damage from six damage types.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.WolfArmorItem;
import net.mcreator.animarmor.item.NetheriteWolfArmorItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Wolf.class)
public abstract class WolfArmorMixin extends LivingEntity {

	/**
	 * Holds one slot at INV_SLOT_ARMOR; it is created in the constructor hook, and the methods
	 * below read it without a null check.
	 */
	@Unique
	protected SimpleContainer inventory;

	@Unique
	private static final int INV_SLOT_ARMOR = 0;

	/**
	 * A fixed id lets setArmorEquipment remove the previous bonus before adding a new one, so
	 * bonuses never stack.
	 */
	@Unique
	private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");

	protected WolfArmorMixin(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	@Inject(method = "<init>", at = @At("TAIL"))
	private void animarmor$createWolfInventory(EntityType<? extends Wolf> type, Level level, CallbackInfo ci) {
		this.createInventory();
	}

	@Unique
	protected void createInventory() {
		// If a container already exists, the listener is detached from it and a copy of its armor
		// is moved into the new one.
		SimpleContainer old = this.inventory;
		this.inventory = new SimpleContainer(1);
		if (old != null) {
			old.m_19181_(this::containerChanged);
			ItemStack itemstack = old.m_8020_(INV_SLOT_ARMOR);
			if (!itemstack.m_41619_()) {
				this.inventory.m_6836_(INV_SLOT_ARMOR, itemstack.m_41777_());
			}
		}
		// The listener is attached after the copy, so copying fires no callback;
		// updateContainerEquipment applies the stack explicitly next.
		this.inventory.m_19164_(this::containerChanged);
		this.updateContainerEquipment();
	}

	@Unique
	protected void updateContainerEquipment() {
		Wolf self = (Wolf) (Object) this;
		// Skipped while f_46443_ is true, so equipment and attribute changes are made only when it
		// is false.
		if (!self.m_9236_().f_46443_) {
			this.setArmorEquipment(this.inventory.m_8020_(INV_SLOT_ARMOR));
		}
	}

	@Unique
	protected void containerChanged(Container container) {
		this.updateContainerEquipment();
	}

	@Unique
	protected void setArmorEquipment(ItemStack armor) {
		Wolf self = (Wolf) (Object) this;
		self.m_8061_(EquipmentSlot.CHEST, armor);
		// Drop chance 0 here; m_5907_ drops a copy of the chest item itself.
		self.m_21409_(EquipmentSlot.CHEST, 0.0F);
		AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
		// Without this attribute only the equipment changes.
		if (attr == null) {
			return;
		}

		// Removing by UUID first keeps at most one bonus: swapping armor of protection 3 for 5
		// leaves +5, while an empty stack, a non-wolf-armor stack or protection 0 leaves none.
		attr.m_22120_(ARMOR_MODIFIER_UUID);
		if (this.isArmor(armor)) {
			int protection = ((WolfArmorItem) armor.m_41720_()).getProtection();
			if (protection > 0) {
				attr.m_22125_(new AttributeModifier(ARMOR_MODIFIER_UUID, "Wolf armor bonus", protection, AttributeModifier.Operation.ADDITION));
			}
		}
	}

	@Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
	private void animarmor$mobInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
		Wolf self = (Wolf) (Object) this;
		ItemStack stack = player.m_21120_(hand);
		Item item = stack.m_41720_();

		ItemStack current = inventory.m_8020_(INV_SLOT_ARMOR);

		// Sneaking at a wolf wearing armor while m_21824_ holds drops the armor, clears the slot
		// and CHEST, and consumes the interaction before the target's own logic runs.
		if (player.m_6144_() && !current.m_41619_() && self.m_21824_()) {
			self.m_19983_(current);
			inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
			setArmorEquipment(ItemStack.f_41583_);
			self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
			cir.setReturnValue(InteractionResult.CONSUME);
			return;
		}

		if (item instanceof WolfArmorItem armorItem && self.m_21824_()) {
			// A held stack that m_150942_ reports as matching the worn one passes with nothing
			// changed.
			if (!current.m_41619_() && ItemStack.m_150942_(stack, current)) {
				cir.setReturnValue(InteractionResult.PASS);
				return;
			}

			// Equips a one-item copy; the held stack shrinks by one only when m_150110_().f_35937_
			// is false.
			ItemStack newArmor = stack.m_255036_(1);
			// Armor already worn is dropped as an item before being replaced.
			if (!current.m_41619_()) {
				self.m_19983_(current);
			}

			inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
			setArmorEquipment(newArmor);
			self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);
			if (!player.m_150110_().f_35937_)
				stack.m_41774_(1);
			// Other items, and any wolf where m_21824_ is false, fall through to the target's own
			// mobInteract.
			cir.setReturnValue(InteractionResult.CONSUME);
		}
	}

	@Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
	private void animarmor$saveArmor(CompoundTag nbt, CallbackInfo ci) {
		ItemStack armor = inventory.m_8020_(INV_SLOT_ARMOR);
		// Written only for a non-empty slot, as a compound under "ArmorItem".
		if (!armor.m_41619_()) {
			nbt.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
		}
	}

	@Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
	private void animarmor$loadArmor(CompoundTag nbt, CallbackInfo ci) {
		// Without a matching entry the slot keeps what the constructor gave it.
		if (nbt.m_128425_("ArmorItem", 10)) {
			ItemStack armor = ItemStack.m_41712_(nbt.m_128469_("ArmorItem"));
			inventory.m_6836_(INV_SLOT_ARMOR, armor);
			setArmorEquipment(armor);
		}
	}

	@Override
	protected void m_5907_() {
		// Runs after the inherited drops; a copy is dropped, then CHEST and the armor bonus are
		// both cleared.
		super.m_5907_();
		ItemStack armor = m_6844_(EquipmentSlot.CHEST);
		if (!armor.m_41619_()) {
			this.m_19983_(armor.m_41777_());
			this.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			this.setArmorEquipment(ItemStack.f_41583_);
		}
	}

	@Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
	private void animarmor$hurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
		Wolf wolf = (Wolf) (Object) this;
		ItemStack armor = wolf.m_6844_(EquipmentSlot.CHEST);

		// Only NetheriteWolfArmorItem triggers this; for any of the six listed types, hurt returns
		// false before the target's logic runs, so no damage is applied.
		if (armor.m_41720_() instanceof NetheriteWolfArmorItem) {
			if (source.m_276093_(DamageTypes.f_268631_) ||
					source.m_276093_(DamageTypes.f_268468_) ||
					source.m_276093_(DamageTypes.f_268546_) ||
					source.m_276093_(DamageTypes.f_268434_) ||
					source.m_276093_(DamageTypes.f_268684_) ||
					source.m_276093_(DamageTypes.f_268556_)) {

				wolf.m_7311_(0); // Éteint le loup
				cir.setReturnValue(false);
			}
		}
	}

	@Unique
	public boolean canWearArmor() {
		return true;
	}

	@Unique
	public boolean isArmor(ItemStack stack) {
		// setArmorEquipment uses this to decide whether a protection bonus applies.
		return stack.m_41720_() instanceof WolfArmorItem;
	}

	@Unique
	public boolean isWearingArmor() {
		// Reads the container slot, not the CHEST equipment slot.
		return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_();
	}
}
