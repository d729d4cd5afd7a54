/*
 * Gives striders one armor slot for StriderHelmetItem pieces. A one-slot container, built at
 * construction, sends each change to updateContainerEquipment. On the server that copies the stack
 * into the chest slot and replaces a fixed-id attribute modifier sized by the item's protection. A
 * head hook on the interaction method removes or equips armor and cancels the vanilla handling
 * only when it acts. Save hooks keep the stack under "ArmorItem", and a drop hook gives it up.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.item.StriderHelmetItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Strider;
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

/**
 * Extending LivingEntity lets the injected code call inherited members on this; the constructor
 * only satisfies the superclass.
 */
@Mixin(Strider.class)
public abstract class StriderArmorMixin extends LivingEntity {


    /**
     * Created by the constructor hook, this container is non-null for the interaction, save, load
     * and status methods that read it.
     */
    @Unique
    protected SimpleContainer inventory;

    @Unique
    private final static int INV_SLOT_ARMOR = 0;

    /**
     * The fixed id lets setArmorEquipment remove the previous bonus before adding a new one.
     */
    @Unique
    private static final UUID ARMOR_MODIFIER_UUID =
            UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");


    protected StriderArmorMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * An existing container loses its listener and hands a copy of its armor to the new one, then
     * the new listener is attached and equipment is refreshed once.
     */
    @Unique
    protected void createInventory() {
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(1);
        if (old != null) {
            old.m_19181_(this::containerChanged);
            ItemStack itemstack = old.m_8020_(INV_SLOT_ARMOR);
            if (!itemstack.m_41619_()) {
                this.inventory.m_6836_(INV_SLOT_ARMOR, itemstack.m_41777_());
            }
        }
        this.inventory.m_19164_(this::containerChanged);
        this.updateContainerEquipment();
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createStriderInventory(
            EntityType<? extends Strider> type,
            Level level,
            CallbackInfo ci
    ) {
        // Building the container at the end of construction means it exists before the load hook
        // writes into it.
        this.createInventory();
    }

    @Unique
    protected void updateContainerEquipment() {
        @SuppressWarnings("DataFlowIssue")
        Strider self = (Strider) (Object) this;
        // Clients skip this step, so only the server changes equipment and attributes from slot 0.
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
        @SuppressWarnings("DataFlowIssue")
        Strider self = (Strider) (Object) this;

        self.m_8061_(EquipmentSlot.CHEST, armor);
        self.m_21409_(EquipmentSlot.CHEST, 0.0f);

        AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
        if (attr == null) return;

        // The previous bonus is removed by id before any new one is added, so swapping helmets
        // never stacks modifiers.
        attr.m_22120_(ARMOR_MODIFIER_UUID);

        if (isArmor(armor)) {
            int protection = ((StriderHelmetItem) armor.m_41720_()).getProtection();
            // Zero or negative protection adds no modifier.
            if (protection > 0) {
                attr.m_22125_(new AttributeModifier(
                        ARMOR_MODIFIER_UUID,
                        "Strider armor bonus",
                        protection,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        }
    }

    /**
     * Setting a return value cancels the vanilla interaction, while returning without one lets it
     * run as normal.
     */
    @Inject(
            method = "mobInteract",
            at = @At("HEAD"),
            cancellable = true
    )
    private void animarmor$mobInteract(
            Player player,
            InteractionHand hand,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        @SuppressWarnings("DataFlowIssue")
        Strider self = (Strider) (Object) this;

        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();

        ItemStack current = this.inventory.m_8020_(INV_SLOT_ARMOR);

        // Sneaking with armor on removes it whatever is held, with no ownership check, and this
        // comes before the equip branch, so a sneaking player holding a helmet takes the worn one
        // off instead of swapping.
        if (player.m_6144_() && !current.m_41619_()) {
            self.m_19983_(current);
            this.inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
            cir.setReturnValue(InteractionResult.CONSUME);
            return;
        }

        if (item instanceof StriderHelmetItem armorItem) {

            // A held stack that m_150942_ matches with the worn one leaves without a return value,
            // so the vanilla interaction handles the click.
            if (!current.m_41619_() && ItemStack.m_150942_(stack, current)) {
                return;
            }

            // A one-item stack from the held one becomes the worn piece, and any previous piece
            // goes to m_19983_.
            ItemStack newArmor = stack.m_255036_(1);

            if (!current.m_41619_()) {
                self.m_19983_(current);
            }

            this.inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
            this.setArmorEquipment(newArmor);

            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);

            // The held stack shrinks after the worn stack was made, unless the player's f_35937_
            // ability flag is set.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            cir.setReturnValue(InteractionResult.CONSUME);
        }
    }

    /**
     * Injecting at RETURN adds the key after the vanilla data is written, and an empty slot writes
     * nothing.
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
        // Type 10 is an NBT compound; the stack is put back into slot 0, and the chest item and
        // bonus are reapplied.
        if (nbt.m_128425_("ArmorItem", 10)) {
            ItemStack armor = ItemStack.m_41712_(nbt.m_128469_("ArmorItem"));
            this.inventory.m_6836_(INV_SLOT_ARMOR, armor);
            this.setArmorEquipment(armor);
        }
    }

    @Inject(method = "dropEquipment", at = @At("TAIL"))
    private void animarmor$dropArmor(CallbackInfo ci) {
        @SuppressWarnings("DataFlowIssue")
        Strider self = (Strider) (Object) this;
        // This runs after the vanilla drop logic: a copy of a non-empty chest stack goes to
        // m_19983_, then the chest slot and bonus are cleared.
        ItemStack armor = self.m_6844_(EquipmentSlot.CHEST);
        if (!armor.m_41619_()) {
            self.m_19983_(armor.m_41777_());
            self.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
        }
    }

    @Unique
    public boolean canWearArmor() {
        return true;
    }

    @Unique
    public boolean isArmor(ItemStack stack) {
        return stack.m_41720_() instanceof StriderHelmetItem;
    }

    @Unique
    public boolean isWearingArmor() {
        // This reads slot 0, not the chest equipment.
        return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_();
    }
}
