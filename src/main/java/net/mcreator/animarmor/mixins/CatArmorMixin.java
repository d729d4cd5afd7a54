/*
 * Gives each Cat a one-slot armor container that players fill with CatArmorItem. The slot is
 * mirrored into the chest equipment slot, and the item's protection value becomes an armor
 * attribute modifier. The constructor hook builds the container and registers containerChanged as
 * its listener, so container changes flow through updateContainerEquipment into setArmorEquipment
 * on the server. Interaction, save and load, death drop and damage handling all read or write the
 * same slot. Each write is followed by setArmorEquipment, which keeps the chest slot and the
 * modifier in step. While netherite cat armor is worn, six listed damage types deal nothing.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.CatArmorItem;
import net.mcreator.animarmor.item.NetheriteCatArmorItem;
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
import net.minecraft.world.entity.animal.Cat;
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

@Mixin(Cat.class)
public abstract class CatArmorMixin extends LivingEntity {
    /**
     * Single-slot container holding the worn armor; the chest slot is copied from it. The
     * constructor hook sets it, so it is non-null for the rest of the entity's life.
     */
    @Unique protected SimpleContainer inventory;
    @Unique private static final int INV_SLOT_ARMOR = 0;
    /**
     * Fixed id lets setArmorEquipment remove the previous bonus before adding a new one, so
     * swapping armor never stacks modifiers.
     */
    @Unique private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");

    protected CatArmorMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Runs at the constructor's TAIL, so the entity and its attribute map already exist when the
     * first update applies equipment.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createCatInventory(EntityType<? extends Cat> type, Level level, CallbackInfo ci) {
        createInventory();
    }

    @Unique
    protected void createInventory() {
        // Rebuilding keeps any armor already present. The old container's listener is detached so
        // it no longer triggers updates, and a copy of its item moves over. On first construction
        // old is null and the slot starts empty.
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(1);
        if (old != null) {
            old.m_19181_(this::containerChanged);
            ItemStack itemstack = old.m_8020_(INV_SLOT_ARMOR);
            if (!itemstack.m_41619_()) {
                this.inventory.m_6836_(INV_SLOT_ARMOR, itemstack.m_41777_());
            }
        }
        // The listener is added after the copy, so filling the slot fires no update; the explicit
        // call below then syncs equipment once.
        this.inventory.m_19164_(this::containerChanged);
        this.updateContainerEquipment();
    }

    @Unique
    protected void updateContainerEquipment() {
        Cat self = (Cat) (Object) this;
        // Skipped when the level is client-side; mobInteract and the load hook call
        // setArmorEquipment directly instead.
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
        Cat self = (Cat) (Object) this;
        self.m_8061_(EquipmentSlot.CHEST, armor);
        // Drop chance of zero for the chest slot; m_5907_ drops the armor itself.
        self.m_21409_(EquipmentSlot.CHEST, 0.0F);
        AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
        if (attr == null) return;
        // Removing first means the bonus reflects only the current item. For example, replacing
        // protection-3 armor with protection-5 leaves one +5 modifier. An empty stack, a non-armor
        // item or protection 0 leaves none.
        attr.m_22120_(ARMOR_MODIFIER_UUID);
        if (this.isArmor(armor)) {
            // The cast is guarded by isArmor, which checks for CatArmorItem.
            int protection = ((CatArmorItem) armor.m_41720_()).getProtection();
            if (protection > 0) {
                attr.m_22125_(new AttributeModifier(ARMOR_MODIFIER_UUID, "Cat armor bonus", protection, AttributeModifier.Operation.ADDITION));
            }
        }
    }

    /**
     * Runs before vanilla mobInteract. Setting a return value cancels the vanilla handling, and
     * leaving it unset lets the normal interaction proceed.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void animarmor$mobInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Cat self = (Cat) (Object) this;
        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();
        ItemStack current = this.inventory.m_8020_(INV_SLOT_ARMOR);

        // Checked first: sneaking on a tamed cat that wears armor drops it into the world, clears
        // the slot and resets equipment. Sneaking while holding armor therefore removes it rather
        // than swapping.
        if (player.m_6144_() && !current.m_41619_() && self.m_21824_()) {
            self.m_19983_(current);
            this.inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
            cir.setReturnValue(InteractionResult.CONSUME);
            return;
        }

        if (item instanceof CatArmorItem && self.m_21824_()) {
            // If the same item with the same tags is already worn, the result is PASS with no
            // change, which still blocks the vanilla interaction.
            if (!current.m_41619_() && ItemStack.m_150942_(stack, current)) {
                cir.setReturnValue(InteractionResult.PASS);
                return;
            }

            // A one-item copy is taken before the stack is shrunk, so the worn armor is separate
            // from the player's remaining stack.
            ItemStack newArmor = stack.m_255036_(1);

            if (!current.m_41619_()) {
                self.m_19983_(current);
            }

            this.inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
            this.setArmorEquipment(newArmor);
            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);

            // Players with the f_35937_ ability keep their stack.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            cir.setReturnValue(InteractionResult.CONSUME);
        }
    }

    /**
     * The ArmorItem key is written only for a non-empty slot, so an empty slot loads as empty.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void animarmor$saveArmor(CompoundTag nbt, CallbackInfo ci) {
        ItemStack armor = this.inventory.m_8020_(INV_SLOT_ARMOR);
        if (!armor.m_41619_()) {
            nbt.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void animarmor$loadArmor(CompoundTag nbt, CallbackInfo ci) {
        // Type 10 is the NBT compound id, so a missing or differently typed ArmorItem entry is
        // ignored.
        if (nbt.m_128425_("ArmorItem", 10)) {
            ItemStack armor = ItemStack.m_41712_(nbt.m_128469_("ArmorItem"));
            this.inventory.m_6836_(INV_SLOT_ARMOR, armor);
            // Applied directly so the chest slot and modifier match the loaded item on either
            // side.
            this.setArmorEquipment(armor);
        }
    }

    @Override
    protected void m_5907_() {
        // After the vanilla drops, a copy of the chest item is dropped, then the chest slot and
        // modifier are cleared.
        super.m_5907_();
        ItemStack armor = this.m_6844_(EquipmentSlot.CHEST);
        if (!armor.m_41619_()) {
            this.m_19983_(armor.m_41777_());
            this.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // With netherite cat armor worn, the six listed damage types are rejected before vanilla
        // runs: m_7311_(0) is called and false reports that no damage was taken. Any other source,
        // or any other armor, goes to the normal handler.
        Cat cat = (Cat)(Object) this;
        ItemStack armor = cat.m_6844_(EquipmentSlot.CHEST);

        if (armor.m_41720_() instanceof NetheriteCatArmorItem) {
            if (source.m_276093_(DamageTypes.f_268631_)
                    || source.m_276093_(DamageTypes.f_268468_)
                    || source.m_276093_(DamageTypes.f_268546_)
                    || source.m_276093_(DamageTypes.f_268434_)
                    || source.m_276093_(DamageTypes.f_268684_)
                    || source.m_276093_(DamageTypes.f_268556_)) {

                cat.m_7311_(0);
                return false;
            }
        }

        return super.m_6469_(source, amount);
    }

    @Unique
    public boolean canWearArmor() { return true; }

    @Unique
    public boolean isArmor(ItemStack stack) { return stack.m_41720_() instanceof CatArmorItem; }

    /**
     * Reads the container slot rather than the chest equipment slot.
     */
    @Unique
    public boolean isWearingArmor() { return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_(); }
}
