/*
 * Adds taming, ownership, sitting and one armor slot to rabbits by injecting into the Rabbit
 * class. The tame and sitting-pose states live as bits 4 and 1 of a synced byte, and the owner
 * lives as a synced optional UUID. The sit order is a plain server field. Owner, sit order and
 * armor stack are written to the save tag and read back from it. A one-slot container holds the
 * armor, and setArmorEquipment mirrors it into the chest slot and swaps a fixed-id attribute
 * modifier. The interaction override drives taming, sit toggling and armor swaps, while two AI
 * hooks hold the rabbit still while it is ordered to sit.
 */
package net.mcreator.animarmor.mixins;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.animarmor.BunnyArmorItem;
import net.mcreator.animarmor.OwnableRabbit;
import net.mcreator.animarmor.RabbitFollowOwnerGoal;
import net.mcreator.animarmor.item.NetheriteBunnyArmorItem;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extending Animal lets the injected bodies call inherited members on this directly; the
 * constructor only satisfies the superclass.
 */
@Mixin(Rabbit.class)
public abstract class RabbitTamingMixin extends Animal implements OwnableEntity, OwnableRabbit {

    // =========================
    // Flags / owner UUID
    // =========================
    @Unique
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID =
        SynchedEntityData.m_135353_(RabbitTamingMixin.class, EntityDataSerializers.f_135027_);

    /**
     * Holding the owner as an Optional in synced data lets clients see it too; an empty Optional
     * means no owner, and the flags byte declared above starts at 0.
     */
    @Unique
    private static final EntityDataAccessor<Optional<UUID>> DATA_OWNERUUID_ID =
        SynchedEntityData.m_135353_(RabbitTamingMixin.class, EntityDataSerializers.f_135041_);

    /**
     * This order is not synced, only saved under "Sitting"; the AI hooks and the damage override
     * read it, while clients see only the pose bit.
     */
    @Unique
    private boolean isOrderedToSit;

    @Unique
    private boolean removedAvoidGoals = false;

    // =========================
    // Inventory (Bunny Armor)
    // =========================
    @Unique
    protected SimpleContainer inventory;

    /**
     * Every armor read and write goes through slot 0 of the one-slot container.
     */
    @Unique
    private final static int INV_SLOT_ARMOR = 0;

    /**
     * The fixed id lets setArmorEquipment remove the previous bonus by id before adding a new one,
     * so two bonuses never stack.
     */
    @Unique
    private static final UUID ARMOR_MODIFIER_UUID =
            UUID.fromString("07b5e37c-3f7f-4e08-915f-5c88d5f9a77e");


    protected RabbitTamingMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    // =========================
    // AI: add follow owner goal
    // =========================
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void animarmor$addFollowOwnerGoal(CallbackInfo ci) {
        // Casting through Object gives the real Rabbit, which the goal constructor needs; the
        // warning is suppressed because the compiler cannot see that the cast succeeds at runtime.
        @SuppressWarnings("DataFlowIssue")
        Rabbit rabbit = (Rabbit) (Object) this;
        // The follow-owner goal is appended at priority 5 after the vanilla goals are registered.
        rabbit.f_21345_.m_25352_(5, new RabbitFollowOwnerGoal(rabbit, 1.0, 4.0F, 2.0F, false));
    }

    // =========================
    // SynchedData for tame flags/owner
    // =========================
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void animarmor$defineTamableData(CallbackInfo ci) {
        // Both entries must exist before any getter such as isTame reads them; starting the flags
        // at 0 makes a new rabbit untamed and not in the sitting pose.
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte)0);
        this.f_19804_.m_135372_(DATA_OWNERUUID_ID, Optional.empty());
    }

    // =========================
    // Save/Load: owner/sitting/armor
    // =========================
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$saveTameData(CompoundTag tag, CallbackInfo ci) {
        // The owner is written only when set, and on load the "Owner" key alone is what marks the
        // rabbit tame again.
        if (this.m_21805_() != null) {
            tag.m_128362_("Owner", this.m_21805_());
        }
        // This stores the sit order, not the pose bit; loading rebuilds both from this one value.
        tag.m_128379_("Sitting", this.isOrderedToSit);

        // Save bunny armor
        ItemStack armor = inventory.m_8020_(INV_SLOT_ARMOR);
        // An empty slot writes no key, so loading leaves slot 0 as the constructor built it.
        if (!armor.m_41619_()) {
            tag.m_128365_("ArmorItem", armor.m_41739_(new CompoundTag()));
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$loadTameData(CompoundTag tag, CallbackInfo ci) {
        // Because the flags byte is not saved, a rabbit saved without an owner loads untamed.
        if (tag.m_128403_("Owner")) {
            this.setOwnerUUID(tag.m_128342_("Owner"));
            this.setTame(true);
        }
        this.isOrderedToSit = tag.m_128471_("Sitting");
        // The pose is derived from the order so that the visible pose and the server order agree
        // after loading.
        this.setInSittingPose(this.isOrderedToSit);

        // Load bunny armor
        if (tag.m_128425_("ArmorItem", 10)) {
            // Type 10 is an NBT compound; the stack goes back into slot 0, and setArmorEquipment
            // restores the chest item and the bonus.
            ItemStack armor = ItemStack.m_41712_(tag.m_128469_("ArmorItem"));
            inventory.m_6836_(INV_SLOT_ARMOR, armor);
            setArmorEquipment(armor);
        }
    }

    @Unique
    @Override
    @Nullable
    public UUID m_21805_() {
        // An empty Optional maps to null, so callers test for null rather than for Optional.empty.
        return this.f_19804_.m_135370_(DATA_OWNERUUID_ID).orElse(null);
    }

    @Unique
    @Override
    public void setOwnerUUID(@Nullable UUID uuid) {
        // Passing null clears the owner by storing an empty Optional.
        this.f_19804_.m_135381_(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
    }

    /**
     * The stored UUID is resolved to an entity through the level; the result is null when there is
     * no owner, when the lookup finds nothing, or when it throws.
     */
    @Nullable
    @Override
    public LivingEntity m_269323_() {
        try {
            UUID uuid = this.m_21805_();
            return uuid == null ? null : this.m_9236_().m_46003_(uuid);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isOwnedBy(LivingEntity entity) {
        // The result is true only for a non-null entity whose UUID equals the stored owner; with
        // no owner, equals compares against null and gives false.
        return entity != null && entity.m_20148_().equals(this.m_21805_());
    }

    // =========================
    // Tame / Owner
    // =========================
    @Unique
    public void tame(Player player) {
        // Sets the tame bit, records the player's UUID as owner and, for a server player, fires
        // the criteria trigger with this rabbit.
        this.setTame(true);
        this.setOwnerUUID(player.m_20148_());
        if (player instanceof ServerPlayer sp) {
            CriteriaTriggers.f_10590_.m_68829_(sp, this);
        }
    }

    @Unique
    @Override
    public boolean isTame() {
        // Bit value 4 is the tame flag; for example, flags 5 (tame plus sitting pose) gives 5 & 4
        // = 4, so the result is true.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 4) != 0;
    }

    @Unique
    @Override
    public void setTame(boolean value) {
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (value) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags | 4));
        } else {
            // -5 is ...11111011 in two's complement, so only bit 4 is cleared; from flags 5 this
            // gives 5 & -5 = 1, and the sitting-pose bit survives.
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags & -5));
        }
    }

    /**
     * While tame, this returns true for the owner itself and otherwise puts the same m_7307_ check
     * to the owner; an untamed rabbit, or one whose owner is not found, gets the superclass
     * result.
     */
    @Override
    public boolean m_7307_(Entity other) {
        if (this.isTame()) {
            LivingEntity owner = this.m_269323_();
            if (other == owner) return true;
            if (owner != null) return owner.m_7307_(other);
        }
        return super.m_7307_(other);
    }

    /**
     * A tame rabbit with a found owner reports the owner's team; otherwise it gets the superclass
     * team.
     */
    @Override
    public Team m_5647_() {
        if (this.isTame()) {
            LivingEntity owner = this.m_269323_();
            if (owner != null) return owner.m_5647_();
        }
        return super.m_5647_();
    }

    // =========================
    // mobInteract: taming + sit toggle + armor equip/remove
    // =========================
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        @SuppressWarnings("DataFlowIssue")
        Rabbit self = (Rabbit) (Object) this;

        ItemStack stack = player.m_21120_(hand);
        Item item = stack.m_41720_();

        // Slot 0 is read once here, before any branch changes it, and the removal and equip
        // branches both act on this stack.
        ItemStack currentArmor = this.inventory.m_8020_(INV_SLOT_ARMOR);

        // Taming
        if (stack.m_150930_(Items.f_42677_) && !this.isTame()) {
            // The stack is shrunk before the side check, so client and server each shrink their
            // own copy unless the player's f_35937_ ability flag is set.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            // Taming runs only on the server, and event byte 7 is broadcast so that the handler
            // hook spawns heart particles.
            if (!this.m_9236_().f_46443_) {
                if (!this.isTame()) {
                    this.tame(player);
                    this.m_9236_().m_7605_(this, (byte)7);
                } else {
                    this.m_5634_(4.0F);
                }
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // Sit toggle with empty hand + sneak
        if (this.isTame() && stack.m_41619_() && player.m_6144_()) {
            // The toggle sets both the order and the pose bit; the sound pitch is 0.8 when sitting
            // down and 1.2 when standing up.
            boolean sit = !this.isOrderedToSit();
            this.setOrderedToSit(sit);
            this.setInSittingPose(sit);

            this.m_9236_().m_5594_(null, this.m_20183_(),
                SoundEvents.f_12354_, this.m_5720_(),
                0.5F, sit ? 0.8F : 1.2F);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // Remove armor (sneak)
        if (this.isTame() && player.m_6144_() && !currentArmor.m_41619_()) {
            // This branch is reached only with a non-empty hand, because an empty-hand sneak is
            // taken by the sit toggle above; the worn stack goes to m_19983_, then the slot and
            // bonus are cleared.
            self.m_19983_(currentArmor);
            this.inventory.m_6836_(INV_SLOT_ARMOR, ItemStack.f_41583_);
            setArmorEquipment(ItemStack.f_41583_);
            self.m_5496_(SoundEvents.f_11677_, 0.5F, 1.0F);
            return InteractionResult.CONSUME;
        }

        // Equip Bunny Armor
        if (this.isTame() && item instanceof BunnyArmorItem armorItem) {
            // Holding a stack that m_150942_ matches with the worn one returns PASS at once,
            // without reaching the superclass.
            if (!currentArmor.m_41619_() && ItemStack.m_150942_(stack, currentArmor)) {
                return InteractionResult.PASS;
            }

            // The new armor is a one-item stack taken from the held one before the old piece is
            // given up through m_19983_.
            ItemStack newArmor = stack.m_255036_(1);

            if (!currentArmor.m_41619_()) {
                self.m_19983_(currentArmor);
            }

            this.inventory.m_6836_(INV_SLOT_ARMOR, newArmor);
            setArmorEquipment(newArmor);

            self.m_5496_(SoundEvents.f_11973_, 0.5F, 1.0F);
            // The held stack shrinks only after the one-item stack was made, so the worn piece is
            // a separate stack.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            return InteractionResult.CONSUME;
        }

        // Fallback: apply Animal behavior for all other cases
        return super.m_6071_(player, hand);
    }

    // =========================
    // Heart particles on tame
    // =========================
    @Inject(method = "handleEntityEvent", at = @At("HEAD"))
    private void animarmor$handleHeartEvent(byte eventId, CallbackInfo ci) {
        // Running at the head, this hook adds seven particles and still lets the vanilla handling
        // of byte 7 follow; each velocity component is a random value scaled by 0.02.
        if (eventId == 7) {
            for (int i = 0; i < 7; i++) {
                double dx = this.f_19796_.m_188583_() * 0.02;
                double dy = this.f_19796_.m_188583_() * 0.02;
                double dz = this.f_19796_.m_188583_() * 0.02;
                this.m_9236_().m_7106_(ParticleTypes.f_123750_,
                        this.m_20208_(0.5), this.m_20186_() + 0.5, this.m_20262_(0.5),
                        dx, dy, dz);
            }
        }
    }

    // =========================
    // Sitting state API (implements OwnableRabbit)
    // =========================
    @Override
    public boolean isInSittingPose() {
        // Bit value 1 is the sitting pose, separate from tame bit 4.
        return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
    }

    @Override
    public void setInSittingPose(boolean sit) {
        byte flags = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        if (sit) {
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags | 1));
        } else {
            // -2 clears only bit 1; for example, 5 & -2 = 4 leaves the rabbit tame but no longer
            // posed.
            this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte)(flags & -2));
        }
    }

    @Override
    public void setOrderedToSit(boolean sit) {
        // Only the field changes here, so callers that want the visible pose to follow also call
        // setInSittingPose, as the toggle, load and damage paths do.
        this.isOrderedToSit = sit;
    }

    @Override
    public boolean isOrderedToSit() {
        return this.isOrderedToSit;
    }

    // =========================
    // Damage: stand up when hurt, Netherite immunity
    // =========================
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any damage call stands a sitting tame rabbit up, including one that the netherite branch
        // below then refuses.
        if (this.isTame() && this.isOrderedToSit()) {
            this.setOrderedToSit(false);
            this.setInSittingPose(false);
        }
        ItemStack armor = this.m_6844_(EquipmentSlot.CHEST);
        // The chest equipment is checked here instead of slot 0; setArmorEquipment keeps the two
        // in step.
        if (armor.m_41720_() instanceof NetheriteBunnyArmorItem) {
            // With netherite bunny armor worn, the six listed damage types are refused: m_7311_ is
            // called with 0 and false is returned without calling the superclass.
            if (source.m_276093_(
                    DamageTypes.f_268631_) ||
                    source.m_276093_(DamageTypes.f_268468_) ||
                    source.m_276093_(DamageTypes.f_268546_) ||
                    source.m_276093_(DamageTypes.f_268434_) ||
                    source.m_276093_(DamageTypes.f_268684_) ||
                    source.m_276093_(DamageTypes.f_268556_)
            ) {
                this.m_7311_(0);
                return false;
            }
        }
        return super.m_6469_(source, amount);
    }

    // =========================
    // AI freeze when sitting (prevents jump/move)
    // =========================
    @Inject(method = "customServerAiStep", at = @At("HEAD"), cancellable = true)
    private void animarmor$freezeWhenSitting(CallbackInfo ci) {
        // Cancelling at the head skips the rest of the rabbit's server AI step for that tick,
        // after the navigation, the jump control, the jumping flag and both jump counters are
        // reset.
        if (this.isTame() && this.isOrderedToSit()) {
            this.m_21573_().m_26573_();
            ((Rabbit.RabbitJumpControl) this.f_21343_).m_29758_(false);
            this.f_20899_ = false;
            ((RabbitAccessorMixin)this).setJumpTicks(0);
            ((RabbitAccessorMixin)this).setJumpDuration(0);
            ci.cancel();
        }
    }

    /**
     * This hook is not cancelled, so the same reset repeats on every tick of the general AI step,
     * and the move control is also aimed at the current position with speed 0.
     */
    @Inject(method = "aiStep", at = @At("HEAD"))
    private void animarmor$stopMovementWhenSitting(CallbackInfo ci) {
        if (this.isTame() && this.isOrderedToSit()) {
            this.m_21573_().m_26573_();
            ((Rabbit.RabbitJumpControl) this.f_21343_).m_29758_(false);

            this.f_20899_ = false;

            ((RabbitAccessorMixin) this).setJumpTicks(0);
            ((RabbitAccessorMixin) this).setJumpDuration(0);

            // Hold move control in place so we don't walk when sitting.
            this.f_21342_.m_6849_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D);
        }
    }

    // =========================
    // Container / Field (Bunny Armor)
    // =========================
    @Inject(method = "<init>", at = @At("TAIL"))
    private void animarmor$createRabbitInventory(
            EntityType<? extends Rabbit> type,
            Level level,
            CallbackInfo ci
    ) {
        // The inventory is built at the end of construction, before any save data is read, so the
        // load hook can write into slot 0.
        this.createInventory();
    }

    /**
     * Any older container has its listener detached and a copy of its armor carried over. A fresh
     * listener then sends each change to updateContainerEquipment, which also runs once right
     * away.
     */
    @Unique
    private void createInventory() {
        SimpleContainer old = this.inventory;
        this.inventory = new SimpleContainer(1);
        if (old != null) {
            old.m_19181_(this::containerChanged);
            ItemStack prev = old.m_8020_(INV_SLOT_ARMOR);
            if (!prev.m_41619_()) {
                this.inventory.m_6836_(INV_SLOT_ARMOR, prev.m_41777_());
            }
        }
        this.inventory.m_19164_(this::containerChanged);
        this.updateContainerEquipment();
    }

    @Unique
    private void containerChanged(Container container) {
        this.updateContainerEquipment();
    }

    @Unique
    private void updateContainerEquipment() {
        @SuppressWarnings("DataFlowIssue")
        Rabbit self = (Rabbit) (Object) this;
        // Only the server mirrors slot 0 into equipment and attributes; on the client this does
        // nothing.
        if (!self.m_9236_().f_46443_) {
            this.setArmorEquipment(this.inventory.m_8020_(INV_SLOT_ARMOR));
        }
    }

    @Unique
    protected void setArmorEquipment(ItemStack armor) {
        @SuppressWarnings("DataFlowIssue")
        Rabbit self = (Rabbit) (Object) this;

        self.m_8061_(EquipmentSlot.CHEST, armor);
        // After the chest slot receives the stack, m_21409_ is given 0 for that slot.
        self.m_21409_(EquipmentSlot.CHEST, 0f);

        AttributeInstance attr = self.m_21051_(Attributes.f_22284_);
        if (attr == null) return;
        // The old bonus is removed by id first, so a swap never leaves a stale or doubled
        // modifier; swapping protection 3 for 5 ends with only +5.
        attr.m_22120_(ARMOR_MODIFIER_UUID);

        if (isArmor(armor)) {
            int protection = ((BunnyArmorItem) armor.m_41720_()).getProtection();
            // Only a positive protection adds a flat ADDITION modifier, so an item with zero or
            // negative protection leaves no bonus.
            if (protection > 0) {
                attr.m_22125_(new AttributeModifier(
                        ARMOR_MODIFIER_UUID,
                        "Rabbit armor bonus",
                        protection,
                        AttributeModifier.Operation.ADDITION
                ));
            }
        }
    }

    @Override
    protected void m_5907_() {
        // After the superclass runs, a copy of a non-empty chest stack goes to m_19983_, and the
        // chest slot and bonus are cleared.
        super.m_5907_();
        ItemStack armor = this.m_6844_(EquipmentSlot.CHEST);
        if (!armor.m_41619_()) {
            this.m_19983_(armor.m_41777_());
            this.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            this.setArmorEquipment(ItemStack.f_41583_);
        }
    }

    @Unique
    public boolean canWearArmor() {
        return true;
    }

    @Unique
    public boolean isArmor(ItemStack stack) {
        return stack.m_41720_() instanceof BunnyArmorItem;
    }

    @Unique
    public boolean isWearingArmor() {
        // This reads slot 0, not the chest equipment.
        return !this.inventory.m_8020_(INV_SLOT_ARMOR).m_41619_();
    }
}
