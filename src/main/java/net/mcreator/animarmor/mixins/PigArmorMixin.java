/*
 * Gives pigs a one-slot armor container whose stack is copied into the chest equipment slot and
 * turned into an attribute bonus through a modifier with a fixed UUID. The container is built
 * during construction, and player clicks, NBT load and the death drop all change it and then call
 * setArmorEquipment; edits made to the container itself reach the same path through
 * containerChanged. Netherite swine armor also lets the hurt override refuse several damage types
 * outright.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.SwineArmorItem;
import net.mcreator.animarmor.item.NetheriteSwineArmorItem;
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
import net.minecraft.world.entity.animal.Pig;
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

@Mixin(Pig.class)
public abstract class PigArmorMixin extends LivingEntity {
	/**
	 * Main store for the armor; the chest slot is kept as a copy of its single stack.
	 */
	@Unique
	protected SimpleContainer inventory;

	@Unique
	private static final int INV_SLOT_ARMOR = 0;

	/**
	 * Fixed so the modifier can be found and removed before a new one is added.
	 */
	@Unique
	private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");

	protected PigArmorMixin(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	// Create Inventory
	@Inject(method = "<init>", at = @At("TAIL"))
	private void animarmor$createPigInventory(EntityType<? extends Pig> type, Level level, CallbackInfo ci) {
		// Built at the end of construction so every later hook can assume inventory is non-null.
		this.createInventory();
	}

	@Unique
	protected void createInventory() {
		// An existing container's armor is copied over, so calling this again keeps the equipped
		// piece.
		SimpleContainer old = this.inventory;
		this.inventory = new SimpleContainer(1);

		if (old != null) {
			old.m_19181_(this::containerChanged);
			ItemStack itemstack = old.m_8020_(INV_SLOT_ARMOR);
			if (!itemstack.m_41619_())
				this.inventory.m_6836_(INV_SLOT_ARMOR, itemstack.m_41777_());
		}

		// Passing containerChanged to the new container ties later container edits back to
		// updateContainerEquipment.
		this.inventory.m_19164_(this::containerChanged);
		this.updateContainerEquipment();
	}

	@Unique
	protected void updateContainerEquipment() {
		Pig self = (Pig) (Object) this;
		// The client skips this, so the equipment and attribute changes are made on the server
		// only.
		if (!self.m_9236_().f_46443_)
			setArmorEquipment(this.inventory.m_8020_(INV_SLOT_ARMOR));
	}

	@Unique
	protected void containerChanged(Container container) {
		this.updateContainerEquipment();
	}

	@Unique
	protected void setArmorEquipment(ItemStack armor) {
		Pig self = (Pig) (Object) this;
		this.m_8061_(EquipmentSlot.CHEST, armor);
		self.m_21409_(EquipmentSlot.CHEST, 0.0F);

		AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
		// Without the attribute there is nothing to adjust, so only the chest slot is set.
		if (attr == null)
			return;

		// Removing first means swapping armor replaces the bonus rather than stacking it, e.g.
		// protection 3 then 5 leaves +5; an empty or non-armor stack leaves no bonus.
		attr.m_22120_(ARMOR_MODIFIER_UUID);
		if (this.isArmor(armor)) {
			int protection = ((SwineArmorItem) armor.m_41720_()).getProtection();
			// A protection of 0 or less adds no modifier.
			if (protection > 0) {
				attr.m_22125_(new AttributeModifier(ARMOR_MODIFIER_UUID, "Pig armor bonus", protection, AttributeModifier.Operation.ADDITION));
			}
		}
	}

	// Player Inputs
	@Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
	private void animarmor$mobInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
		Pig self = (Pig) (Object) this;
		ItemStack stack = player.m_21120_(hand);
		Item item = stack.m_41720_();
		ItemStack current = this.inventory.m_8020_(INV_SLOT_ARMOR);

		// Sneaking with armor on takes it off before the held item is checked, so a sneaking
		// player holding armor removes the worn piece instead of swapping.
		if (player.m_6144_() && !current.m_41619_()) {
			self.m_19983_(current);
			this.inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
			this.setArmorEquipment(ItemStack.f_41583_);
			self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
			cir.setReturnValue(InteractionResult.CONSUME);
			return;
		}

		// Any other item leaves the return value unset, so vanilla mobInteract runs.
		if (item instanceof SwineArmorItem) {
			// A stack that m_150942_ matches with the worn one returns PASS and skips the vanilla
			// handler.
			if (!current.m_41619_() && ItemStack.m_150942_(stack, current)) {
				cir.setReturnValue(InteractionResult.PASS);
				return;
			}

			// Only one item is equipped, copied before the held stack shrinks, and the previous
			// armor goes to m_19983_ so it is not lost.
			ItemStack newArmor = stack.m_255036_(1);
			if (!current.m_41619_())
				self.m_19983_(current);

			this.inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
			this.setArmorEquipment(newArmor);
			self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);

			if (!player.m_150110_().f_35937_)
				stack.m_41774_(1);

			cir.setReturnValue(InteractionResult.CONSUME);
		}
	}

	// NBT
	@Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
	private void animarmor$saveArmor(CompoundTag nbt, CallbackInfo ci) {
		ItemStack armor = this.inventory.m_8020_(INV_SLOT_ARMOR);
		// Nothing is written for an empty slot, so loading then keeps whatever the container
		// already holds.
		if (!armor.m_41619_())
			nbt.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
	}

	@Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
	private void animarmor$loadArmor(CompoundTag nbt, CallbackInfo ci) {
		// Type 10 is the NBT compound tag type, so an ArmorItem entry of any other type is
		// ignored.
		if (nbt.m_128425_("ArmorItem", 10)) {
			ItemStack armor = ItemStack.m_41712_(nbt.m_128469_("ArmorItem"));
			this.inventory.m_6836_(INV_SLOT_ARMOR, armor);
			this.setArmorEquipment(armor);
		}
	}

	// Death Drop
	@Inject(method = "dropEquipment", at = @At("TAIL"))
	private void animarmor$dropArmor(CallbackInfo ci) {
		Pig self = (Pig) (Object) this;
		// Reads the chest slot rather than the container, copies it for the drop, then clears the
		// slot and the bonus.
		ItemStack armor = self.m_6844_(EquipmentSlot.CHEST);
		if (!armor.m_41619_()) {
			self.m_19983_(armor.m_41777_());
			self.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			this.setArmorEquipment(ItemStack.f_41583_);
		}
	}

	// Damage modifiers
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		Pig pig = (Pig) (Object) this;
		ItemStack armor = pig.m_6844_(EquipmentSlot.CHEST);

		// Only Netherite swine armor does this: for the six listed damage types the hit is refused
		// after m_7311_(0), and every other case goes through the normal hurt path.
		if (armor.m_41720_() instanceof NetheriteSwineArmorItem) {
			if (source.m_276093_(DamageTypes.f_268631_) ||
					source.m_276093_(DamageTypes.f_268468_) ||
					source.m_276093_(DamageTypes.f_268546_) ||
					source.m_276093_(DamageTypes.f_268434_) ||
					source.m_276093_(DamageTypes.f_268684_) ||
					source.m_276093_(DamageTypes.f_268556_)) {

				pig.m_7311_(0);
				return false;
			}
		}
		return super.m_6469_(source, amount);
	}

	// Helpers
	@Unique
	public boolean canWearArmor() {
		return true;
	}

	@Unique
	public boolean isArmor(ItemStack stack) {
		// Any SwineArmorItem counts, and setArmorEquipment relies on this check before casting to
		// read protection.
		return stack.m_41720_() instanceof SwineArmorItem;
	}

	@Unique
	public boolean isWearingArmor() {
		// Checks the container, not the chest slot.
		return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_();
	}
}
