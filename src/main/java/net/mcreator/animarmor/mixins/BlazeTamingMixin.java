/*
 * Turns a Blaze into an ownable mob implementing OwnableBlaze. A synched flags byte (bit 4 marks
 * tame) and a synched optional owner UUID hold its state, and an added target goal makes it attack
 * whatever its owner last hurt. Ownership also feeds ally checks, team lookups and the attack
 * filter in wantsToAttack, which the goal calls. As in the parrot armor mixin, a one-slot
 * container copies a BlazeArmorItem into the CHEST slot and an armor bonus, driven by m_6071_,
 * save, load and m_5907_. The defineSynchedData hook must register both accessors before any tame
 * or owner getter reads them.
 */
package net.mcreator.animarmor.mixins;

import java.util.EnumSet;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.animarmor.OwnableBlaze;
import net.mcreator.animarmor.OwnableHoglin;
import net.mcreator.animarmor.item.BlazeArmorItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Blaze.class)
public abstract class BlazeTamingMixin extends Monster implements OwnableBlaze {

    /**
     * Registered under this mixin's class. Both accessors start at the defaults set in
     * animarmor$defineTamableData: flags 0 and an empty owner.
     */
    @Unique
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID =
            SynchedEntityData.m_135353_(BlazeTamingMixin.class, EntityDataSerializers.f_135027_);

    @Unique
    private static final EntityDataAccessor<Optional<UUID>> DATA_OWNERUUID_ID =
            SynchedEntityData.m_135353_(BlazeTamingMixin.class, EntityDataSerializers.f_135041_);

    /**
     * Null until the constructor hook calls createInventory.
     */
    @Unique
    protected SimpleContainer inventory;

    @Unique
    private static final int INV_SLOT_ARMOR = 0;

    /**
     * Same UUID string as the parrot armor bonus; here it keys the blaze's armor modifier.
     */
    @Unique
    private static final UUID ARMOR_MODIFIER_UUID =
            UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");

    protected BlazeTamingMixin(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    // =====================================================
    // INSTANCE MEMBERS
    // =====================================================
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void animarmor$addOwnerHurtTargetGoal(CallbackInfo ci) {
        // Priority 3 among target goals; it targets whatever the owner last hurt.
        this.f_21346_.m_25352_(3, new BlazeHurtTargetGoal(this));
    }

    /**
     * Stores the owner's m_21215_ value in timestamp, so each new hit by the owner produces one
     * targeting, and the target is taken from the owner's m_21214_. If the owner's value moves
     * from 0 to 250, m_8036_ can pass; m_8056_ then stores 250, and the goal stays idle until the
     * value changes again.
     */
    public class BlazeHurtTargetGoal extends TargetGoal {

        private final OwnableBlaze tameBlaze;
        private LivingEntity ownerLastHurt;
        private int timestamp;

        public BlazeHurtTargetGoal(OwnableBlaze blaze) {
            super((Mob) blaze, false);
            this.tameBlaze = blaze;
            this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        }

        /**
         * The checks run in order: the blaze is tame, the owner resolves, the value differs from
         * timestamp, m_26150_ accepts ownerLastHurt with TargetingConditions.f_26872_, and
         * wantsToAttack allows the attack. ownerLastHurt is saved here for m_8056_ to use.
         */
        @Override
        public boolean m_8036_() {
            if (this.tameBlaze.isTame()) {
                LivingEntity owner = this.tameBlaze.getOwner();
                if (owner == null) return false;

                // The timestamp only changes when the owner hurts something again, so the same hit
                // is not answered twice.
                this.ownerLastHurt = owner.m_21214_();
                int last = owner.m_21215_();
                // Zero at start equals the owner's initial timestamp until they first hurt
                // something, which blocks targeting until then.
                return last != this.timestamp &&
                        this.m_26150_(this.ownerLastHurt, TargetingConditions.f_26872_) &&
                        this.tameBlaze.wantsToAttack(this.ownerLastHurt, owner);
            }
            return false;
        }

        /**
         * Sets the stored ownerLastHurt as the mob's target before recording the timestamp. If the
         * owner no longer resolves, the timestamp stays as it was.
         */
        @Override
        public void m_8056_() {
            this.f_26135_.m_6710_(this.ownerLastHurt);

            // Update timestamp after targeting
            LivingEntity owner = this.tameBlaze.getOwner();
            if (owner != null) {
                this.timestamp = owner.m_21215_();
            }

            super.m_8056_();
        }
    }

    /**
     * Registers both synched entries with their starting values; the getters and setters below
     * read these entries.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void animarmor$defineTamableData(CallbackInfo ci) {
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(DATA_OWNERUUID_ID, Optional.empty());
    }

    /**
     * Saves the owner UUID under "Owner" and the armor under "ArmorItem". The tame bit itself is
     * not written, because loading treats any stored owner as tame.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        if (this.getOwnerUUID() != null) {
            tag.m_128362_("Owner", this.getOwnerUUID());
        }

        ItemStack armor = this.inventory.m_8020_(INV_SLOT_ARMOR);
        if (!armor.m_41619_()) {
            tag.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
        }
    }

    /**
     * A saved "Owner" restores both the UUID and the tame bit. Armor is put back in the slot and
     * reapplied so its bonus returns.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        if (tag.m_128403_("Owner")) {
            this.setOwnerUUID(tag.m_128342_("Owner"));
            this.setTame(true);
        }

        if (tag.m_128425_("ArmorItem", 10)) {
            ItemStack armor = ItemStack.m_41712_(tag.m_128469_("ArmorItem"));
            this.inventory.m_6836_(INV_SLOT_ARMOR, armor);
            this.setArmorEquipment(armor);    // apply attributes
        }
    }

    @Override
    @Unique
    @Nullable
    public UUID getOwnerUUID() {
        return this.f_19804_.m_135370_(DATA_OWNERUUID_ID).orElse(null);
    }

    @Override
    @Unique
    public void setOwnerUUID(@Nullable UUID uuid) {
        this.f_19804_.m_135381_(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
    }

    /**
     * Resolves the UUID through the level's m_46003_ lookup. Returns null when no UUID is stored,
     * when the lookup gives null, or when it throws.
     */
    @Override
    @Nullable
    public LivingEntity getOwner() {
        try {
            UUID uuid = this.getOwnerUUID();
            return uuid == null ? null : this.m_9236_().m_46003_(uuid);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * False for a null entity, and also whenever no owner UUID is stored, since equals against
     * null fails.
     */
    public boolean isOwnedBy(LivingEntity entity) {
        return entity != null && entity.m_20148_().equals(this.getOwnerUUID());
    }

    /**
     * Sets the tame bit and records the player's UUID. Nothing checks for an existing owner, so a
     * later call replaces it.
     */
    @Override
    @Unique
    public void tame(Player player) {
        this.setTame(true);
        this.setOwnerUUID(player.m_20148_());
    }

    /**
     * Reads bit 4 of the flags byte; for example flags 5 (binary 101) reads as tame, flags 1 does
     * not.
     */
    @Override
    @Unique
    public boolean isTame() {
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 4) != 0;
    }

    /**
     * Changes only bit 4 and keeps the other bits: flags 1 with true becomes 5, and flags 5 with
     * false becomes 1.
     */
    @Override
    @Unique
    public void setTame(boolean value) {
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (value) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags | 4));
        } else {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags & ~4));
        }
    }

    /**
     * When tame, the owner counts as an ally, and for any other entity the owner's own m_7307_
     * decides. Untamed blazes, and tame ones whose owner does not resolve, use the Monster result.
     */
    @Override
    public boolean m_7307_(Entity other) {
        if (this.isTame()) {
            LivingEntity owner = this.getOwner();
            if (other == owner) return true;
            if (owner != null) return owner.m_7307_(other);
        }
        return super.m_7307_(other);
    }

    /**
     * Tame blazes report their resolved owner's team; otherwise the superclass team is used.
     */
    @Override
    public Team m_5647_() {
        if (this.isTame()) {
            LivingEntity owner = this.getOwner();
            if (owner != null) return owner.m_5647_();
        }
        return super.m_5647_();
    }

    /**
     * Refuses its own owner as a target and otherwise defers to Monster.
     */
    @Override
    public boolean m_6779_(LivingEntity target) {
        return this.isOwnedBy(target) ? false : super.m_6779_(target);
    }

    /**
     * Filter used by BlazeHurtTargetGoal. It refuses the owner, any tame OwnableHoglin whoever
     * owns it, another player when the owning player's m_7099_ check on that player fails, and any
     * TamableAnimal with m_21824_ set. Everything else is allowed.
     */
    @Override
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        if (target == owner) return false;
        if (target instanceof Hoglin otherHoglin) {
            if (otherHoglin instanceof OwnableHoglin ownable) {
                if (ownable.isTame()) {
                    if (this.getOwner() != null && this.getOwner().equals(ownable.m_269323_())) {
                        return false; // same owner → never attack
                    }
                    return false; // different owner → leave alone
                }
            }
        }

        if (owner instanceof Player) {
            Player player = (Player) owner;
            if (target instanceof Player) {
                Player targetPlayer = (Player) target;
                if (!player.m_7099_(targetPlayer)) return false;
            }
        }

        if (target instanceof TamableAnimal tamable) {
            if (tamable.m_21824_()) return false;
        }

        return true;
    }


    // =====================================================
    // ARMOR
    // =====================================================

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Overrides the interaction directly instead of injecting. The removal branch comes first,
        // so when m_6144_ is true and armor is worn, the armor comes off even if the hand holds a
        // BlazeArmorItem. Both branches require isTame, and anything else goes to the superclass.
        Blaze self = (Blaze)(Object)this;
        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();
        ItemStack currentArmor = this.inventory.m_8020_(INV_SLOT_ARMOR);

        // Remove armor on shift-right-click
        if (this.isTame() && player.m_6144_() && !currentArmor.m_41619_()) {
            self.m_19983_(currentArmor);
            this.inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
            return InteractionResult.CONSUME;
        }

        // Equip armor if valid
        if (this.isTame() && item instanceof BlazeArmorItem armorItem) {
            // A held stack matching the worn one returns PASS and leaves everything as it is.
            if (!currentArmor.m_41619_() && ItemStack.m_150942_(stack, currentArmor)) {
                return InteractionResult.PASS;
            }

            // One item goes on the blaze. The held stack shrinks by one afterwards unless f_35937_
            // is set on the player's m_150110_.
            ItemStack newArmor = stack.m_255036_(1);

            if (!currentArmor.m_41619_()) {
                // The previous armor is spawned as an item before the slot is overwritten, so it
                // is not lost.
                self.m_19983_(currentArmor);
            }

            this.inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
            this.setArmorEquipment(newArmor);
            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);

            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }

            return InteractionResult.CONSUME;
        }

        // fallback to default mob behaviour
        return super.m_6071_(player, hand);
    }


    /**
     * Runs after the constructor while inventory is still null, so this first call builds a fresh
     * container.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createBlazeInventory(EntityType<? extends Blaze> type, Level level, CallbackInfo ci) {
        this.createInventory();
    }

    // Creates or recreates inventory
    @Unique
    private void createInventory() {
        // If a container already exists, the listener is passed to m_19181_ on it and a copy of
        // its stack is carried into the new one. The listener is then added to the new container
        // and the equipment refreshed.
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(1); // only one armor slot

        if (old != null) {
            old.m_19181_(this::containerChanged);
            ItemStack prev = old.m_8020_(INV_SLOT_ARMOR);
            if (!prev.m_41619_()) {
                this.inventory.m_6836_(INV_SLOT_ARMOR, prev.m_41777_());
            }
        }

        this.inventory.m_19164_(this::containerChanged);
        updateContainerEquipment();
    }

    @Unique
    private void containerChanged(net.minecraft.world.Container container) {
        updateContainerEquipment();
    }

    @Unique
    private void updateContainerEquipment() {
        Blaze self = (Blaze)(Object)this;
        // Acts only when the level's f_46443_ flag is false.
        if (!self.m_9236_().f_46443_) {
            this.setArmorEquipment(this.inventory.m_8020_(INV_SLOT_ARMOR));
        }
    }

    /**
     * Writes the stack to CHEST, sets m_21409_ for CHEST to 0.0F, and rebuilds the bonus keyed by
     * ARMOR_MODIFIER_UUID. m_22120_ takes the key first; then a BlazeArmorItem with protection 4
     * adds an ADDITION modifier of +4. Protection 0, an empty stack or any other item adds no
     * modifier.
     */
    @Unique
    protected void setArmorEquipment(ItemStack armor) {
        Blaze self = (Blaze)(Object)this;

        // Set the armor in the chest slot
        self.m_8061_(net.minecraft.world.entity.EquipmentSlot.CHEST, armor);
        self.m_21409_(net.minecraft.world.entity.EquipmentSlot.CHEST, 0.0F);

        net.minecraft.world.entity.ai.attributes.AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
        // Without that attribute instance the stack stays equipped, but no bonus changes.
        if (attr == null) return;

        attr.m_22120_(ARMOR_MODIFIER_UUID);

        if (isArmor(armor)) {
            int protection = ((BlazeArmorItem) armor.m_41720_()).getProtection();
            if (protection > 0) {
                attr.m_22125_(
                        new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                                ARMOR_MODIFIER_UUID,
                                "Blaze armor bonus",
                                protection,
                                net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION
                        )
                );
            }
        }
    }

    /**
     * After the superclass step, drops a copy of the CHEST stack, empties that slot, and clears
     * the bonus by calling setArmorEquipment with an empty stack.
     */
    @Override
    protected void m_5907_() {
        super.m_5907_();
        ItemStack armor = this.m_6844_(net.minecraft.world.entity.EquipmentSlot.CHEST);
        if (!armor.m_41619_()) {
            this.m_19983_(armor.m_41777_());
            this.m_8061_(net.minecraft.world.entity.EquipmentSlot.CHEST, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
        }
    }

    @Unique
    public boolean canWearArmor() {
        return true;
    }

    @Unique
    public boolean isArmor(ItemStack stack) {
        return stack.m_41720_() instanceof BlazeArmorItem;
    }

    /**
     * True when slot 0 of the container is non-empty according to m_41619_; the CHEST slot is not
     * consulted.
     */
    @Unique
    public boolean isWearingArmor() {
        return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_();
    }
}
