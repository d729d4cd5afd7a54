/*
 * Gives a tamed hoglin a grease level from 0 to 3 that raises its attack damage and movement
 * speed. The level lives in a synced data entry, is saved with the entity and read back on load,
 * and is changed through setGreaseLevel. That method clamps the level and then rebuilds both
 * attribute modifiers. Right-clicking a tame hoglin with one specific item raises the level by
 * one.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.OwnableHoglin;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hoglin.class)
public abstract class HoglinGreaseMixin extends Animal implements OwnableHoglin {

    /**
     * Synced integer key for the grease level, so clients see the value the server sets.
     */
    @Unique
    private static final EntityDataAccessor<Integer> DATA_GREASE_ID = SynchedEntityData.m_135353_(HoglinGreaseMixin.class, EntityDataSerializers.f_135028_);

    /**
     * Each fixed UUID lets an update find and remove the earlier grease modifier before adding a
     * new one, so bonuses never stack across calls.
     */
    @Unique
    private static final UUID GREASE_DAMAGE_MODIFIER_UUID = UUID.fromString("012de50e-fb4b-4d92-b34f-457a339c3361");

    @Unique
    private static final UUID GREASE_SPEED_MODIFIER_UUID = UUID.fromString("c2d2e3e1-b234-4c9b-9a22-334d1aab4d55");

    @Unique
    private static final String GREASE_DAMAGE_NAME = "Grease damage bonus";

    @Unique
    private static final String GREASE_SPEED_NAME = "Grease speed bonus";

    protected HoglinGreaseMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void animarmor$defineGreaseData(CallbackInfo ci) {
        // Every hoglin starts at level 0, and this entry must be defined before the getter or
        // setter can use it.
        this.f_19804_.m_135372_(DATA_GREASE_ID, 0);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$saveGrease(CompoundTag tag, CallbackInfo ci) {
        tag.m_128405_("Grease", this.getGreaseLevel());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$loadGrease(CompoundTag tag, CallbackInfo ci) {
        // A tag without the key keeps the default 0. A stored value goes through setGreaseLevel,
        // so it is clamped and the bonuses are rebuilt on load.
        if (tag.m_128441_("Grease")) {
            this.setGreaseLevel(tag.m_128451_("Grease"));
        }
    }

    @Override
    @Unique
    public int getGreaseLevel() {
        return this.f_19804_.m_135370_(DATA_GREASE_ID);
    }

    @Override
    @Unique
    public void setGreaseLevel(int level) {
        // For example, 5 becomes 3 and -1 becomes 0.
        int clampedLevel = Math.min(3, Math.max(0, level));
        this.f_19804_.m_135381_(DATA_GREASE_ID, clampedLevel);
        updateGreaseDamageModifier();
        updateGreaseSpeedModifier();
    }

    @Unique
    private void updateGreaseDamageModifier() {
        // Attributes are changed on the server only, and clients get the level through the synced
        // entry.
        if (this.m_9236_().f_46443_) {
            return;
        }
        AttributeInstance attackDamageAttribute = this.m_21051_(Attributes.f_22281_);
        if (attackDamageAttribute == null) return;

        // Removing first means level 0 leaves no bonus and a new level replaces the old one.
        attackDamageAttribute.m_22120_(GREASE_DAMAGE_MODIFIER_UUID);

        int greaseLevel = this.getGreaseLevel();
        if (greaseLevel > 0) {
            // This is a flat +2 attack damage per level, so level 3 adds 6.0.
            double damageBonus = greaseLevel * 2.0;
            AttributeModifier modifier = new AttributeModifier(GREASE_DAMAGE_MODIFIER_UUID, GREASE_DAMAGE_NAME, damageBonus, AttributeModifier.Operation.ADDITION);
            attackDamageAttribute.m_22125_(modifier);
        }
    }

    @Unique
    private void updateGreaseSpeedModifier() {
        if (this.m_9236_().f_46443_) {
            return;
        }
        AttributeInstance movementSpeedAttribute = this.m_21051_(Attributes.f_22279_);
        if (movementSpeedAttribute == null) return;

        movementSpeedAttribute.m_22120_(GREASE_SPEED_MODIFIER_UUID);

        int greaseLevel = this.getGreaseLevel();
        if (greaseLevel > 0) {
            // MULTIPLY_TOTAL scales the final speed by 1 plus the bonus, so level 2 multiplies it
            // by 1.4.
            double speedBonus = greaseLevel * 0.2;
            AttributeModifier modifier = new AttributeModifier(GREASE_SPEED_MODIFIER_UUID, GREASE_SPEED_NAME, speedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL);
            movementSpeedAttribute.m_22125_(modifier);
        }
    }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void animarmor$applyGrease(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack itemstack = player.m_21120_(hand);
        // Untamed hoglins and other items fall through to the normal interaction.
        if (this.isTame() && itemstack.m_150930_(Items.f_42542_)) {
            int currentLevel = this.getGreaseLevel();
            // At the cap a different entity event is sent, and no item is used.
            if (currentLevel < 3) {
                this.setGreaseLevel(currentLevel + 1);
                this.m_9236_().m_7605_(this, (byte) 7);
                this.m_146852_(GameEvent.f_157806_, player);
                // Players who build instantly keep the item.
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                this.m_9236_().m_6269_(null, this, SoundEvents.f_144178_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                this.m_9236_().m_7605_(this, (byte) 6);
            }
            // Returning early skips the hoglin's own interaction for this click, whether or not
            // the level rose.
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }
}
