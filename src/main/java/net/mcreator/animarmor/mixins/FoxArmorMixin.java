/*
 * Adds a one-slot armor container to Fox that mirrors into the chest slot and an armor attribute
 * modifier, plus a player-controlled sit state. Trust, checked through FoxAccessorMixin, gates
 * each custom interaction. An empty hand toggles forced sitting; sneaking drops the mouth item
 * when the hand is empty and something is held, otherwise the armor; KitArmorItem equips. While
 * animarmor$forcedSit is set, hooks into setSitting, canMove, aiStep and tick keep the fox seated
 * and still, and damage that passes the netherite check clears it. Both the armor and the flag
 * persist in save data.
 */
package net.mcreator.animarmor.mixins;

import java.util.Optional;
import java.util.UUID;

import net.mcreator.animarmor.KitArmorItem;
import net.mcreator.animarmor.item.NetheriteKitArmorItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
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
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Fox.class)
public abstract class FoxArmorMixin extends Animal {

    /**
     * Player-set sit flag, separate from vanilla sitting. It is toggled only in m_6071_, cleared
     * by damage that gets through, and saved as ForcedSit.
     */
    @Unique private boolean animarmor$forcedSit = false;

    /**
     * Shadowed static data keys, read by animarmor$isTrusted to see whether any trusted id is
     * stored.
     */
    @Shadow @Final private static EntityDataAccessor<Optional<UUID>> f_28439_;
    @Shadow @Final private static EntityDataAccessor<Optional<UUID>> f_28440_;

    /**
     * Single-slot container holding the worn armor; the chest slot is copied from it.
     */
    @Unique protected SimpleContainer inventory;
    @Unique private static final int INV_SLOT_ARMOR = 0;
    /**
     * Fixed id, so re-equipping replaces the bonus instead of stacking it.
     */
    @Unique private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");

    protected FoxArmorMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** Inicializa inventario de armadura en el Fox */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createFoxInventory(EntityType<? extends Fox> type, Level level, CallbackInfo ci) {
        // Called at the constructor's TAIL, so attributes exist when the listener setup's first
        // update applies equipment.
        createInventory();
    }

    @Unique
    protected void createInventory() {
        // Moves a copy of any previous armor into the fresh container and detaches the old
        // listener. On first construction old is null. The new listener is added only after the
        // copy, so that write fires no update.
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
        updateContainerEquipment();
    }

    @Unique
    protected void updateContainerEquipment() {
        Fox self = (Fox)(Object) this;
        // Skipped client-side; m_6071_ and the load hook call setArmorEquipment directly.
        if (!self.m_9236_().f_46443_) {
            setArmorEquipment(this.inventory.m_8020_(INV_SLOT_ARMOR));
        }
    }

    @Unique
    protected void containerChanged(Container container) {
        updateContainerEquipment();
    }

    @Unique
    protected void setArmorEquipment(ItemStack armor) {
        Fox self = (Fox)(Object) this;
        self.m_8061_(EquipmentSlot.CHEST, armor);
        self.m_21409_(EquipmentSlot.CHEST, 0.0F);

        AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
        if (attr == null) return;

        // The old bonus is removed first. For example, a new item with protection 2 yields exactly
        // +2, and an empty or zero-protection item yields none.
        attr.m_22120_(ARMOR_MODIFIER_UUID);
        if (isArmor(armor)) {
            int protection = ((KitArmorItem) armor.m_41720_()).getProtection();
            if (protection > 0) {
                attr.m_22125_(new AttributeModifier(
                        ARMOR_MODIFIER_UUID,
                        "Fox armor bonus",
                        protection,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        }
    }

    /** Interacción con jugador */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        Fox self = (Fox)(Object) this;
        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();
        ItemStack current = this.inventory.m_8020_(INV_SLOT_ARMOR);
        // Trust is checked for this player's UUID through the invoker. Untrusted players skip
        // every custom branch and reach the vanilla handler.
        boolean trusted = ((FoxAccessorMixin) self).callTrusts(player.m_20148_());
        ItemStack mouth = self.m_6844_(EquipmentSlot.MAINHAND);

        // --- Sentar / levantarse ---
        if (trusted && stack.m_41619_() && !player.m_6144_()) {
            // Only an empty hand without sneaking toggles the flag. Navigation, target and the
            // three movement inputs are reset so the fox stops at once instead of finishing a
            // path.
            animarmor$forcedSit = !animarmor$forcedSit;
            self.m_28610_(animarmor$forcedSit);
            self.m_21573_().m_26573_();
            self.m_6710_(null);
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
            this.f_20901_ = 0.0F;
            return InteractionResult.m_19078_(self.m_9236_().f_46443_);
        }

        // --- Soltar item de su boca (shift clic derecho) ---
        if (trusted && player.m_6144_() && stack.m_41619_() && !mouth.m_41619_()) {
            // A copy is dropped and the mouth slot is emptied. This branch wins over armor
            // removal, so a fox holding something and wearing armor needs two sneak clicks to give
            // up both.
            self.m_19983_(mouth.m_41777_());
            self.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_12019_, 0.4F, 1.4F);
            return InteractionResult.m_19078_(self.m_9236_().f_46443_);
        }

        // --- Soltar armadura (shift clic derecho) ---
        if (player.m_6144_() && !current.m_41619_() && trusted) {
            // Reached when sneaking with armor worn and no mouth drop applied. The held stack is
            // not checked, so sneaking while holding armor removes the current armor rather than
            // equipping the new one.
            self.m_19983_(current);
            inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
            setArmorEquipment(ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
            return InteractionResult.m_19078_(self.m_9236_().f_46443_);
        }

        // --- Colocar armadura ---
        if (item instanceof KitArmorItem && trusted) {
            // If the same item with the same tags is already worn, the result is PASS with no
            // change. Otherwise one item is copied out, the old armor is dropped, and the stack is
            // shrunk unless the player has the f_35937_ ability.
            if (!current.m_41619_() && ItemStack.m_150942_(stack, current)) {
                return InteractionResult.PASS;
            }

            ItemStack newArmor = stack.m_255036_(1);
            if (!current.m_41619_()) self.m_19983_(current);

            inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
            setArmorEquipment(newArmor);
            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);

            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            return InteractionResult.m_19078_(self.m_9236_().f_46443_);
        }

        // Any other case gets the vanilla interaction.
        return super.m_6071_(player, hand);
    }

    // --- Forzar que permanezca sentado ---
    @Inject(method = "setSitting", at = @At("HEAD"), cancellable = true)
    private void animarmor$preventAISitOverride(boolean sitting, CallbackInfo ci) {
        // Cancels only calls that would stand the fox up while the flag is set; setting it to sit
        // still goes through.
        if (animarmor$forcedSit && !sitting) ci.cancel();
    }

    @Inject(method = "canMove", at = @At("HEAD"), cancellable = true)
    private void animarmor$forceNoMove(CallbackInfoReturnable<Boolean> cir) {
        // Makes canMove report false before vanilla evaluates it.
        if (animarmor$forcedSit) cir.setReturnValue(false);
    }

    @Inject(method = "aiStep", at = @At("HEAD"))
    private void animarmor$freezeMovement(CallbackInfo ci) {
        if (animarmor$forcedSit) {
            // Cleared at the head of every aiStep, so each step starts with no jump or movement
            // input while seated.
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
            this.f_20901_ = 0.0F;
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void animarmor$dropPathAndTarget(CallbackInfo ci) {
        // Runs after each tick and discards any path or target the AI picked during it.
        if (animarmor$forcedSit) {
            Fox self = (Fox)(Object) this;
            self.m_21573_().m_26573_();
            self.m_6710_(null);
        }
    }

    // --- Persistencia ---
    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void animarmor$saveArmor(CompoundTag nbt, CallbackInfo ci) {
        ItemStack armor = inventory.m_8020_(INV_SLOT_ARMOR);
        if (!armor.m_41619_()) nbt.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
        // ForcedSit is written on every save, even when false; saves without the key leave the
        // default false on load.
        nbt.m_128379_("ForcedSit", animarmor$forcedSit);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void animarmor$loadArmor(CompoundTag nbt, CallbackInfo ci) {
        if (nbt.m_128425_("ArmorItem", 10)) {
            ItemStack armor = ItemStack.m_41712_(nbt.m_128469_("ArmorItem"));
            inventory.m_6836_(INV_SLOT_ARMOR, armor);
            setArmorEquipment(armor);
        }
        // Vanilla sitting is reapplied from the flag after vanilla loading, so a forced sit
        // survives a reload.
        if (nbt.m_128441_("ForcedSit")) {
            animarmor$forcedSit = nbt.m_128471_("ForcedSit");
            ((Fox)(Object) this).m_28610_(animarmor$forcedSit);
        }
    }

    /** Soltar armadura al morir */
    @Override
    protected void m_5907_() {
        // After the vanilla drops, a copy of the chest item is dropped, then the chest slot and
        // modifier are cleared.
        super.m_5907_();
        ItemStack armor = this.m_6844_(EquipmentSlot.CHEST);
        if (!armor.m_41619_()) {
            this.m_19983_(armor.m_41777_());
            this.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            setArmorEquipment(ItemStack.f_41583_);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Netherite kit armor rejects the six listed damage types outright: it calls m_7311_(0)
        // and returns false, leaving the forced sit untouched. Any other hit clears the sit flag
        // and vanilla sitting, then uses the normal handler.
        Fox fox = (Fox)(Object) this;
        ItemStack armor = fox.m_6844_(EquipmentSlot.CHEST);

        if (armor.m_41720_() instanceof NetheriteKitArmorItem) {
            if (source.m_276093_(DamageTypes.f_268631_) || source.m_276093_(DamageTypes.f_268468_) ||
                    source.m_276093_(DamageTypes.f_268546_) || source.m_276093_(DamageTypes.f_268434_) ||
                    source.m_276093_(DamageTypes.f_268684_) || source.m_276093_(DamageTypes.f_268556_)) {
                fox.m_7311_(0);
                return false;
            }
        }

        if (animarmor$forcedSit) {
            animarmor$forcedSit = false;
            fox.m_28610_(false);
        }
        return super.m_6469_(source, amount);
    }

    /** Indica si el zorro tiene guardado algún UUID de confianza */
    @Unique
    private boolean animarmor$isTrusted() {
        // True if either shadowed entry holds a UUID, whichever player it belongs to.
        Fox self = (Fox)(Object) this;
        Optional<UUID> id0 = self.m_20088_().m_135370_(f_28439_);
        Optional<UUID> id1 = self.m_20088_().m_135370_(f_28440_);
        return id0.isPresent() || id1.isPresent();
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // A fox with any stored trusted id refuses targets of type EntityType.f_20517_; every
        // other case is left to vanilla.
        if (animarmor$isTrusted() && target.m_6095_() == EntityType.f_20517_) {
            return false;
        }
        return super.m_6779_(target);
    }

    @Unique
    public boolean canWearArmor() { return true; }

    @Unique
    public boolean isArmor(ItemStack stack) { return stack.m_41720_() instanceof KitArmorItem; }

    @Unique
    public boolean isWearingArmor() { return !inventory.m_8020_(INV_SLOT_ARMOR).m_41619_(); }
}
