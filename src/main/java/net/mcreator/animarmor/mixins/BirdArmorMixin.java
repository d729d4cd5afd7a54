/*
 * Lets tamed parrots wear a BirdArmorItem. The armor sits in a one-slot SimpleContainer whose
 * contents are copied into the CHEST equipment slot and into an armor attribute bonus. The
 * constructor hook builds the container, the mobInteract hook puts armor in or takes it out, and
 * the save and load hooks carry it under the "ArmorItem" key. m_5907_ spawns the worn stack as an
 * item. Every path that changes the armor ends in setArmorEquipment, which keeps the equipped
 * stack and the single UUID-keyed modifier in step with the slot. The hurt hook lets netherite
 * armor cancel six listed damage types.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.BirdArmorItem;
import net.mcreator.animarmor.item.NetheriteBirdArmorItem;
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
import net.minecraft.world.entity.animal.Parrot;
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

@Mixin(Parrot.class)
public abstract class BirdArmorMixin extends LivingEntity{
    /**
     * Holds only slot INV_SLOT_ARMOR. It is null until the constructor hook runs, so every member
     * that reads it relies on that hook having run first.
     */
    @Unique
    protected SimpleContainer inventory;

    @Unique
    private static final int INV_SLOT_ARMOR = 0;

    /**
     * Fixed key shared by the m_22120_ call and the new modifier, so every change to the armor
     * works on the same keyed bonus instead of creating a fresh one.
     */
    @Unique
    private static final UUID ARMOR_MODIFIER_UUID =
            UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");

    protected BirdArmorMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Runs after Parrot's own constructor body, while inventory is still null, so createInventory
     * takes its fresh-container path.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createParrotInventory(
            EntityType<? extends Parrot> type,
            Level level,
            CallbackInfo ci
    ) {
        createInventory();
    }

    /**
     * Swaps in a new one-slot container. If one already existed, the listener is passed to
     * m_19181_ on it, and a copy of its slot 0 stack moves into the new container. Only then is
     * the listener added to the new container and updateContainerEquipment called to apply
     * whatever the slot holds.
     */
    @Unique
    protected void createInventory(){
        SimpleContainer old = inventory;
        inventory = new SimpleContainer(1);
        if (old != null) {
            old.m_19181_(this::containerChanged);
            ItemStack itemstack = old.m_8020_(INV_SLOT_ARMOR);
            if (!itemstack.m_41619_()) {
                inventory.m_6836_(INV_SLOT_ARMOR, itemstack.m_41777_());
            }
        }

        inventory.m_19164_(this::containerChanged);
        updateContainerEquipment();
    }

    /**
     * Acts only when the level's f_46443_ flag is false, so the equipment slot and the attribute
     * are written on that side alone.
     */
    @Unique
    protected void updateContainerEquipment(){
        Parrot self = (Parrot)(Object)this;
        if (!self.m_9236_().f_46443_) {
            this.setArmorEquipment(this.inventory.m_8020_(INV_SLOT_ARMOR));
        }
    }

    @Unique
    protected void containerChanged(Container container){
        updateContainerEquipment();
    }

    /**
     * Writes the stack to CHEST and sets m_21409_ for CHEST to 0.0F, then rebuilds the bonus:
     * m_22120_ takes ARMOR_MODIFIER_UUID before a new ADDITION modifier carrying the item's
     * protection is added. For protection 3 the armor attribute gains +3. For protection 0, an
     * empty stack or an item that is not a BirdArmorItem, no bonus is added.
     */
    @Unique
    protected void setArmorEquipment(ItemStack armor){
        Parrot self = (Parrot)(Object)this;

        self.m_8061_(EquipmentSlot.CHEST, armor);
        self.m_21409_(EquipmentSlot.CHEST, 0.0F);

        AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
        // Without this attribute instance the stack stays equipped, but no bonus is touched.
        if (attr == null) {
            return;
        }

        attr.m_22120_(ARMOR_MODIFIER_UUID);

        if (isArmor(armor)) {
            int protection = ((BirdArmorItem)armor.m_41720_()).getProtection();
            if (protection > 0) {
                attr.m_22125_(
                        new AttributeModifier(
                                ARMOR_MODIFIER_UUID,
                                "Parrot armor bonus",
                                protection,
                                AttributeModifier.Operation.ADDITION
                        )
                );
            }
        }
    }

    /**
     * Injected at HEAD and cancellable, so setting a return value skips Parrot's own mobInteract.
     * When neither branch sets one, the vanilla handling runs unchanged.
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
    ){
        Parrot self = (Parrot)(Object)this;
        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();
        ItemStack current = this.inventory.m_8020_(INV_SLOT_ARMOR);

        // shift-right-click to unequip
        if (player.m_6144_() && !current.m_41619_() && self.m_21824_()) {
            // This branch is checked before the equip branch. So when m_6144_ is true and armor is
            // worn, the held item is never equipped; instead the worn stack is dropped, the slot
            // emptied and the bonus cleared.
            self.m_19983_(current);
            this.inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
            cir.setReturnValue(InteractionResult.CONSUME);
            return;
        }

        // equip armor
        if (item instanceof BirdArmorItem && self.m_21824_()) {

            // prevent re-equipping same armor item
            if (!current.m_41619_() &&
                    ItemStack.m_150942_(stack, current)) {
                // Returning PASS here still cancels Parrot's own handling, so a matching stack
                // does nothing at all.
                cir.setReturnValue(InteractionResult.PASS);
                return;
            }

            // Only one item from the held stack goes on the bird. The held stack shrinks by one
            // below unless f_35937_ is set on the player's m_150110_.
            ItemStack newArmor = stack.m_255036_(1);

            // drop old armor
            if (!current.m_41619_()) {
                self.m_19983_(current);
            }

            this.inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
            this.setArmorEquipment(newArmor);
            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);

            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            cir.setReturnValue(InteractionResult.CONSUME);
        }
    }

    /**
     * Writes nothing when the slot is empty, so a later load without the key keeps the empty slot
     * built by the constructor.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void animarmor$saveArmor(CompoundTag nbt, CallbackInfo ci) {
        ItemStack armor = this.inventory.m_8020_(INV_SLOT_ARMOR);
        if (!armor.m_41619_()) {
            nbt.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
        }
    }

    /**
     * Runs after Parrot's own load. It restores the slot and also reapplies equipment and bonus,
     * since the attribute modifier is rebuilt from the stack.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void animarmor$loadArmor(CompoundTag nbt, CallbackInfo ci) {
        if (nbt.m_128425_("ArmorItem", 10)) {
            ItemStack armor = ItemStack.m_41712_(nbt.m_128469_("ArmorItem"));
            this.inventory.m_6836_(INV_SLOT_ARMOR, armor);
            this.setArmorEquipment(armor);
        }
    }

    /**
     * After the superclass step, drops a copy of the CHEST stack, empties that slot and calls
     * setArmorEquipment with an empty stack so no bonus remains.
     */
    @Override
    protected void m_5907_() {
        super.m_5907_();

        ItemStack armor = this.m_6844_(EquipmentSlot.CHEST);
        if (!armor.m_41619_()) {
            this.m_19983_(armor.m_41777_());
            this.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
        }
    }

    @Unique
    public boolean canWearArmor(){
        return true;
    }

    @Unique
    public boolean isArmor(ItemStack stack){
        return stack.m_41720_() instanceof BirdArmorItem;
    }

    @Unique
    public boolean isWearingArmor(){
        return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_();
    }

    /**
     * When a NetheriteBirdArmorItem is worn and the source matches any of the six listed damage
     * types, m_7311_(0) is called and false is returned, which cancels Parrot's hurt. Every other
     * case falls through to it.
     */
    @Inject(
            method = "hurt",
            at = @At("HEAD"),
            cancellable = true
    )
    private void animarmor$hurt(
            DamageSource source,
            float amount,
            CallbackInfoReturnable<Boolean> cir
    ) {
        Parrot bird = (Parrot)(Object)this;

        ItemStack armor = bird.m_6844_(EquipmentSlot.CHEST);

        if (armor.m_41720_() instanceof NetheriteBirdArmorItem &&
                (
                        source.m_276093_(DamageTypes.f_268631_) ||
                                source.m_276093_(DamageTypes.f_268468_) ||
                                source.m_276093_(DamageTypes.f_268546_) ||
                                source.m_276093_(DamageTypes.f_268434_) ||
                                source.m_276093_(DamageTypes.f_268684_) ||
                                source.m_276093_(DamageTypes.f_268556_)
                )
        ) {

            bird.m_7311_(0);
            cir.setReturnValue(false);
        }
    }
}
