/*
 * Adds rideable gear to hoglins. A two-slot container holds a saddle and armor, while a banner, a
 * skull and a lava-launcher flag live only in synced entity data. An interaction hook at the head
 * of the vanilla handler fits or strips gear and can cancel the vanilla result. On the server,
 * container changes flow through a listener into equipment slots and attribute modifiers. Riding
 * overrides steer the hoglin by the rider's look and input once it is tame and saddled, save and
 * load hooks write each non-empty piece to named tags, and death drops what the container and data
 * hold.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.animarmor.BannerAttachment;
import net.mcreator.animarmor.HogArmorItem;
import net.mcreator.animarmor.OwnableHoglin;
import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hoglin.class)
public abstract class HoglinArmorMixin extends Animal implements OwnableHoglin, BannerAttachment {
    /**
     * Synced saddled flag, set whenever the saddle equipment changes or a saddle tag loads, and
     * read by isSaddled so riding and interaction checks agree on both sides.
     */
    @Unique private static final EntityDataAccessor<Boolean> DATA_SADDLED =
            SynchedEntityData.m_135353_(HoglinArmorMixin.class, EntityDataSerializers.f_135035_);

    /**
     * Holds the saddle in slot 0 and armor in slot 1; read by save, death drops and
     * isWearingArmor, while interaction reads the synced equipment instead.
     */
    @Unique private SimpleContainer inventory;
    @Unique private static final int SLOT_SADDLE = 0;
    @Unique private static final int SLOT_ARMOR = 1;
    /**
     * Fixed UUIDs let each modifier be removed by identity before it is re-added, so repeated
     * equipment updates replace a bonus instead of stacking it.
     */
    @Unique private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");
    @Unique private static final UUID KNOCKBACK_MODIFIER_UUID = UUID.fromString("b09bb67f-6d5e-4e4c-b86d-1ad45265caae");
    /**
     * Flat knockback-resistance bonus, added while the worn armor item's name contains netherite.
     */
    @Unique private static final double NETHERITE_KB_RESIST = 0.20;
    @Unique private static final UUID BULLY_DAMAGE_MODIFIER_UUID = UUID.fromString("d6423c34-23f3-4e92-b0d3-9a92f11d2a21");
    @Unique private static final UUID BULLY_ARMOR_MODIFIER_UUID = UUID.fromString("6b62c9e9-d38e-4e0b-a77d-b86e7656c556");
    @Unique private static final UUID BULLY_KNOCKBACK_MODIFIER_UUID = UUID.fromString("c0b7c917-8a40-4563-86a9-6e1bfe9f5b45");
    /**
     * Banner, skull and launcher state live only in synced entity data, not the container, so
     * clients can render and test them without a separate sync step.
     */
    @Unique private static final EntityDataAccessor<ItemStack> DATA_BANNER_STACK =
            SynchedEntityData.m_135353_(Hoglin.class, EntityDataSerializers.f_135033_);

    @Unique
    private static final EntityDataAccessor<ItemStack> DATA_SKULL_STACK =
            SynchedEntityData.m_135353_(Hoglin.class, EntityDataSerializers.f_135033_);
    @Unique private static final EntityDataAccessor<Boolean> DATA_LAVA_LAUNCHER =
            SynchedEntityData.m_135353_(Hoglin.class, EntityDataSerializers.f_135035_);

    protected HoglinArmorMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Runs after the vanilla constructor so the container exists before any interaction, load or
     * drop touches it.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createHoglinInventory(EntityType<? extends Hoglin> type, Level level, CallbackInfo ci) {
        this.createInventory();
    }

    /**
     * Registers a default for every extra data entry; reading or setting an entry that was never
     * defined here would fail.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void animarmor$defineGearData(CallbackInfo ci) {
        this.f_19804_.m_135372_(DATA_SADDLED, false);
        this.f_19804_.m_135372_(DATA_BANNER_STACK, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_SKULL_STACK, ItemStack.f_41583_);
        this.f_19804_.m_135372_(DATA_LAVA_LAUNCHER, false);
    }

    /**
     * Replaces the container with a fresh two-slot one, copying at most the first two non-empty
     * stacks from any previous container and detaching the old listener so edits to the old
     * container no longer reach this entity. On the first call, from the constructor, the old
     * container is null and only the listener is attached.
     */
    @Unique
    protected void createInventory() {
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(2);
        if (old != null) {
            old.m_19181_(this::containerChanged);
            for (int i = 0; i < Math.min(old.m_6643_(), 2); i++) {
                ItemStack copy = old.m_8020_(i);
                if (!copy.m_41619_()) {
                    this.inventory.m_6836_(i, copy.m_41777_());
                }
            }
        }
        // From here every setItem on the container routes through containerChanged into
        // updateContainerEquipment.
        this.inventory.m_19164_(this::containerChanged);
        this.updateContainerEquipment();
    }

    @Unique
    protected void containerChanged(Container container) {
        this.updateContainerEquipment();
    }

    /**
     * Mirrors the container slots into equipment only on the server; clients receive the equipment
     * through vanilla sync instead.
     */
    @Unique
    protected void updateContainerEquipment() {
        Hoglin self = (Hoglin) (Object)this;
        if (!self.m_9236_().f_46443_) {
            this.setArmorEquipment(this.inventory.m_8020_(SLOT_ARMOR));
            this.setSaddleEquipment(this.inventory.m_8020_(SLOT_SADDLE));
        }
    }

    @Unique
    protected void setSaddleEquipment(ItemStack saddle) {
        Hoglin self = (Hoglin) (Object)this;
        // The saddle is shown in the main-hand slot, which interaction reads back as the current
        // saddle.
        self.m_8061_(EquipmentSlot.MAINHAND, saddle);
        self.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
        this.f_19804_.m_135381_(DATA_SADDLED, !saddle.m_41619_());
    }
    @Unique
    protected void setArmorEquipment(ItemStack armor) {
        Hoglin self = (Hoglin) (Object)this;
        self.m_8061_(EquipmentSlot.CHEST, armor);
        self.m_21409_(EquipmentSlot.CHEST, 0.0F);
        AttributeInstance armorAttr = self.m_21051_(Attributes.f_22284_);
        if (armorAttr != null) {
            // Removing by UUID first matters because adding a modifier whose UUID is already
            // present throws; an empty stack or a non-armor item leaves no bonus. Example: armor
            // with protection 5 adds +5 to the armor attribute, and swapping to protection 3
            // leaves exactly +3.
            armorAttr.m_22120_(ARMOR_MODIFIER_UUID);
            if (this.isArmor(armor)) {
                int protection = ((HogArmorItem) armor.m_41720_()).getProtection();
                if (protection > 0) {
                    armorAttr.m_22125_(new AttributeModifier(ARMOR_MODIFIER_UUID, "Hoglin armor bonus", protection, AttributeModifier.Operation.ADDITION));
                }
            }
        }
        AttributeInstance kbAttr = self.m_21051_(Attributes.f_22278_);
        if (kbAttr != null) {
            kbAttr.m_22120_(KNOCKBACK_MODIFIER_UUID);
            // Netherite is detected from the item's string form, so any armor item whose name
            // contains netherite, in any case, gains +0.20 knockback resistance; clearing the
            // modifier first makes the bonus drop off when that armor comes off.
            if (!armor.m_41619_() && armor.m_41720_().toString().toLowerCase().contains("netherite")) {
                kbAttr.m_22125_(new AttributeModifier(KNOCKBACK_MODIFIER_UUID, "Netherite knockback resistance", NETHERITE_KB_RESIST, AttributeModifier.Operation.ADDITION));
            }
        }
    }

    /**
     * Clears all three skull modifiers, then re-adds them only while the hog skull is stored: +4
     * attack damage, +2 armor and +0.5 attack knockback, each skipped if the hoglin lacks that
     * attribute. Called from setSkullItem, so every skull change, including load and removal,
     * refreshes them.
     */
    @Unique
    private void updateBullySkullEffects() {
        Hoglin self = (Hoglin) (Object)this;
        ItemStack skull = this.getSkullItem();
        AttributeInstance damageAttr = self.m_21051_(Attributes.f_22281_);
        AttributeInstance armorAttr = self.m_21051_(Attributes.f_22284_);
        AttributeInstance knockbackAttr = self.m_21051_(Attributes.f_22282_);
        if (damageAttr != null) damageAttr.m_22120_(BULLY_DAMAGE_MODIFIER_UUID);
        if (armorAttr != null) armorAttr.m_22120_(BULLY_ARMOR_MODIFIER_UUID);
        if (knockbackAttr != null) knockbackAttr.m_22120_(BULLY_KNOCKBACK_MODIFIER_UUID);
        if (this.isBullySkull(skull)) {
            if (damageAttr != null) {
                damageAttr.m_22125_(new AttributeModifier(BULLY_DAMAGE_MODIFIER_UUID, "Bully skull damage", 4.0D, AttributeModifier.Operation.ADDITION));
            }
            if (armorAttr != null) {
                armorAttr.m_22125_(new AttributeModifier(BULLY_ARMOR_MODIFIER_UUID, "Bully skull armor", 2.0D, AttributeModifier.Operation.ADDITION));
            }
            if (knockbackAttr != null) {
                knockbackAttr.m_22125_(new AttributeModifier(BULLY_KNOCKBACK_MODIFIER_UUID, "Bully skull knockback", 0.5D, AttributeModifier.Operation.ADDITION));
            }
        }
    }

    /**
     * Branches run in a fixed priority, and each match sets a result and returns, which cancels
     * vanilla handling; if nothing matches, vanilla interaction runs as usual.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void animarmor$mobInteract(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        Hoglin self = (Hoglin) (Object)this;
        ItemStack stack = player.m_21120_(hand);
        // Read from the equipment, which the server syncs, so a client that never filled the
        // inventory sees the same armor and saddle.
        ItemStack currentArmor = self.m_6844_(EquipmentSlot.CHEST);
        ItemStack currentSaddle = self.m_6844_(EquipmentSlot.MAINHAND);
        ItemStack currentBanner = this.getBannerItem();
        ItemStack currentSkull = this.getSkullItem();
        boolean hasLauncher = this.getLavaLauncher();

        // Sneaking strips one piece per click in the order banner, skull, armor, saddle; for
        // example, a hoglin with a banner and armor loses only the banner on the first click.
        if (player.m_6144_()) {
            if (!currentBanner.m_41619_()) {
                // Banner and skull removal act only on the server, while the client still reports
                // success so the hand swings without a duplicate drop.
                if (!self.m_9236_().f_46443_) {
                    self.m_19983_(currentBanner);
                    this.setBannerItem(ItemStack.f_41583_);
                    self.m_5496_(SoundEvents.f_11678_, 0.5F, 1.2F);
                }
                cir.setReturnValue(InteractionResult.m_19078_(self.m_9236_().f_46443_));
                return;
            }
            if (!currentSkull.m_41619_()) {
                if (!self.m_9236_().f_46443_) {
                    self.m_19983_(currentSkull);
                    this.setSkullItem(ItemStack.f_41583_);
                    self.m_5496_(SoundEvents.f_11679_, 0.6F, 1.0F);
                }
                cir.setReturnValue(InteractionResult.m_19078_(self.m_9236_().f_46443_));
                return;
            }
            if (!currentArmor.m_41619_()) {
                self.m_19983_(currentArmor);
                // Clearing the slot fires the container listener; the explicit setArmorEquipment
                // also clears equipment and modifiers on the client, where the listener does
                // nothing.
                this.inventory.m_6836_(SLOT_ARMOR, ItemStack.f_41583_);
                this.setArmorEquipment(ItemStack.f_41583_);
                self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
                cir.setReturnValue(InteractionResult.SUCCESS);
                return;
            }
            if (!currentSaddle.m_41619_()) {
                self.m_19983_(currentSaddle);
                // Saddle equipment and the saddled flag follow through the container listener on
                // the server, not here.
                this.inventory.m_6836_(SLOT_SADDLE, ItemStack.f_41583_);
                self.m_5496_(SoundEvents.f_12034_, 0.5F, 1.0F);
                cir.setReturnValue(InteractionResult.SUCCESS);
                return;
            }
        }

        // Reached only when sneaking with nothing else to strip, because every earlier sneak
        // branch returns; the held tool loses one durability and the launcher drops as a new
        // stack.
        if (player.m_6144_() && stack.m_150930_(Items.f_42574_) && this.getLavaLauncher()) {
            if (!self.m_9236_().f_46443_) {
                this.setLavaLauncher(false);
                self.m_19983_(new ItemStack(AnimarmorModItems.LAVA_LAUNCHER.get()));
                self.m_5496_(SoundEvents.f_11914_, 0.7F, 1.0F);
                stack.m_41622_(1, player, p -> p.m_21190_(hand));
            }
            cir.setReturnValue(InteractionResult.m_19078_(self.m_9236_().f_46443_));
            return;
        }

        // Launcher and saddle exclude each other: this branch needs no saddle, and the saddle
        // branch needs no launcher. Babies and untamed hoglins are refused.
        if (stack.m_41720_() == AnimarmorModItems.LAVA_LAUNCHER.get() && !hasLauncher && this.isTame() && !this.isSaddled() && !this.m_6162_()) {
            this.setLavaLauncher(true);
            self.m_5496_(SoundEvents.f_11672_, 0.7F, 1.1F);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            cir.setReturnValue(InteractionResult.m_19078_(self.m_9236_().f_46443_));
            return;
        }

        if (this.isBullySkull(stack) && currentSkull.m_41619_() && this.isTame()) {
            // Only a one-item copy is stored; creative players keep their stack.
            ItemStack copy = stack.m_255036_(1);
            this.setSkullItem(copy);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            self.m_5496_(SoundEvents.f_11672_, 0.7F, 1.1F);
            cir.setReturnValue(InteractionResult.m_19078_(self.m_9236_().f_46443_));
            return;
        }
        if (stack.m_41720_() instanceof BannerItem && currentBanner.m_41619_() && this.isTame()) {
            ItemStack copy = stack.m_255036_(1);
            this.setBannerItem(copy);
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            self.m_5496_(SoundEvents.f_11678_, 0.5F, 1.2F);
            cir.setReturnValue(InteractionResult.m_19078_(self.m_9236_().f_46443_));
            return;
        }

        // Fitting armor over existing armor drops the old piece first, so items are swapped rather
        // than lost.
        if (this.isArmor(stack) && this.isTame()) {
            ItemStack newArmor = stack.m_255036_(1);
            if (!currentArmor.m_41619_()) {
                self.m_19983_(currentArmor);
            }
            this.inventory.m_6836_(SLOT_ARMOR, newArmor);
            this.setArmorEquipment(newArmor);
            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }

        if (stack.m_150930_(Items.f_42450_) && this.isTame() && !this.isSaddled() && !this.m_6162_() && !hasLauncher) {
            this.inventory.m_6836_(SLOT_SADDLE, stack.m_255036_(1));
            self.m_5496_(SoundEvents.f_12034_, 0.5F, 1.0F);
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }

        // Fallback for any other held item: a tame, saddled hoglin with no passenger is mounted.
        if (this.isSaddled() && this.isTame() && !self.m_20160_()) {
            player.m_20329_(self);
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }

    /**
     * While a tame, saddled hoglin carries a player, it turns to the rider's yaw with half their
     * pitch and moves by their input: strafe is halved and backward input is cut to a quarter, so
     * forward -1 becomes -0.25. Speed comes from m_245547_; without a controlling player, vanilla
     * movement runs unchanged.
     */
    @Override
    public void m_7023_(Vec3 travelVector) {
        Hoglin self = (Hoglin) (Object)this;
        if (this.m_6084_() && this.m_20160_()) {
            LivingEntity rider = this.m_6688_();
            if (rider instanceof Player player) {
                this.m_146922_(player.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(player.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.m_146908_();
                float strafe = player.f_20900_ * 0.5F;
                float forward = player.f_20902_;
                if (forward <= 0.0F) forward *= 0.25F;
                if (this.canBeControlledByRider()) {
                    this.m_7910_(this.m_245547_(player));
                    super.m_7023_(new Vec3(strafe, travelVector.f_82480_, forward));
                } else super.m_7023_(travelVector);
                this.m_267651_(false);
                return;
            }
        }
        super.m_7023_(travelVector);
    }

    /**
     * Only a player counts as controlling, and only while the hoglin is tame and saddled; any
     * other passenger leaves it to its own movement.
     */
    @Nullable
    public LivingEntity m_6688_() {
        Entity passenger = this.m_146895_();
        if (passenger instanceof Player player && this.isSaddled() && this.isTame()) return player;
        return null;
    }

    public boolean canBeControlledByRider() {
        return this.isTame() && this.isSaddled() && this.m_6688_() instanceof Player;
    }

    /**
     * Rider speed is the speed attribute times 0.4, times 1.4 while sprinting, times 1 plus 5% per
     * grease level, times the growth scale; babies and untamed hoglins get 0. Example: an
     * attribute of 0.4 gives 0.16, sprinting 0.224, grease level 2 about 0.246, then scaled by
     * growth.
     */
    protected float m_245547_(Player player) {
        if (!this.isTame() || this.m_6162_()) return 0.0F;
        float base = (float) this.m_21133_(Attributes.f_22279_) * 0.4F;
        if (player.m_20142_()) base *= 1.4F;
        base *= 1.0F + getGreaseLevel() * 0.05F;
        base *= this.getGrowthScale();
        return base;
    }

    public boolean m_264410_() { return true; }

    /**
     * Empty stacks and a false launcher flag write no tag, so loading leaves those defaults
     * untouched.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$saveData(CompoundTag nbt, CallbackInfo ci) {
        ItemStack saddle = this.inventory.m_8020_(SLOT_SADDLE);
        ItemStack armor = this.inventory.m_8020_(SLOT_ARMOR);
        ItemStack banner = this.getBannerItem();
        ItemStack skull = this.getSkullItem();
        if (!saddle.m_41619_()) nbt.m_128365_("SaddleItem", saddle.m_41739_(new CompoundTag()));
        if (!armor.m_41619_()) nbt.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
        if (!banner.m_41619_()) nbt.m_128365_("BannerItem", banner.m_41739_(new CompoundTag()));
        if (!skull.m_41619_()) nbt.m_128365_("SkullItem", skull.m_41739_(new CompoundTag()));
        if (this.getLavaLauncher()) nbt.m_128379_("LavaLauncher", true);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$loadData(CompoundTag nbt, CallbackInfo ci) {
        // Type 10 is the compound tag type, so a key holding any other type is skipped and the
        // slot keeps its current stack.
        if (nbt.m_128425_("SaddleItem", 10)) {
            ItemStack saddle = ItemStack.m_41712_(nbt.m_128469_("SaddleItem"));
            this.inventory.m_6836_(SLOT_SADDLE, saddle);
            this.f_19804_.m_135381_(DATA_SADDLED, !saddle.m_41619_());
        }
        if (nbt.m_128425_("ArmorItem", 10)) this.inventory.m_6836_(SLOT_ARMOR, ItemStack.m_41712_(nbt.m_128469_("ArmorItem")));
        if (nbt.m_128425_("BannerItem", 10)) this.setBannerItem(ItemStack.m_41712_(nbt.m_128469_("BannerItem")));
        // Applies the loaded saddle and armor to equipment and modifiers before the skull, whose
        // setter refreshes its own modifiers.
        this.updateContainerEquipment();
        if (nbt.m_128425_("SkullItem", 10)) this.setSkullItem(ItemStack.m_41712_(nbt.m_128469_("SkullItem")));
        if (nbt.m_128441_("LavaLauncher")) setLavaLauncher(nbt.m_128471_("LavaLauncher"));
    }

    /**
     * Drops run after the vanilla death loot. Armor and saddle are excluded there by their zero drop chance, so
     * each item drops once.
     */
    @Override
    protected void m_5907_() {
        super.m_5907_();
        Hoglin self = (Hoglin) (Object) this;

        // 1. Drop the Saddle and Armor (Inventory)
        for (int i = 0; i < this.inventory.m_6643_(); i++) {
            // Covers both slots, so a hoglin with saddle and armor drops two stacks; the container
            // itself is not cleared.
            ItemStack stack = this.inventory.m_8020_(i);
            if (!stack.m_41619_()) {
                self.m_19983_(stack);
            }
        }

        // 2. Drop the Banner
        if (!this.getBannerItem().m_41619_()) {
            self.m_19983_(this.getBannerItem());
        }

        // 3. Drop the Skull
        if (!this.getSkullItem().m_41619_()) {
            self.m_19983_(this.getSkullItem());
        }
    }

    /**
     * Reads the synced flag rather than the container, so the answer matches on client and server.
     */
    @Override
    @Unique
    public boolean isSaddled() { return this.f_19804_.m_135370_(DATA_SADDLED); }
    @Override
    public boolean canWearArmor() { return true; }
    @Override
    @Unique public boolean isArmor(ItemStack stack) { return stack.m_41720_() instanceof HogArmorItem; }
    /**
     * Unlike isSaddled, this reads the container rather than synced data.
     */
    @Override
    @Unique public boolean isWearingArmor() { return !this.inventory.m_8020_(SLOT_ARMOR).m_41619_(); }
    @Override
    @Unique public ItemStack getBannerItem() { return this.f_19804_.m_135370_(DATA_BANNER_STACK); }
    @Override
    @Unique public void setBannerItem(ItemStack stack) { this.f_19804_.m_135381_(DATA_BANNER_STACK, stack); }
    @Override
    @Unique public ItemStack getSkullItem() { return this.f_19804_.m_135370_(DATA_SKULL_STACK); }
    @Override
    @Unique public void setSkullItem(ItemStack stack) {
        this.f_19804_.m_135381_(DATA_SKULL_STACK, stack);
        this.updateBullySkullEffects();
    }
    /**
     * Matches only the mod's hog skull item, and the fitting branch uses this check, so no other
     * skull is ever stored.
     */
    @Unique private boolean isBullySkull(ItemStack stack) { return stack.m_41720_() == AnimarmorModItems.HOG_SKULL.get();
    }
    @Override
    @Unique public boolean getLavaLauncher() { return this.f_19804_.m_135370_(DATA_LAVA_LAUNCHER); }
    @Override
    @Unique public void setLavaLauncher(boolean value) { this.f_19804_.m_135381_(DATA_LAVA_LAUNCHER, value); }
}
