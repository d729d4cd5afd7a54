/*
 * Lets feeding a tamed hoglin grow it up to MAX_SCALE, and its hitbox, max health and attack
 * damage follow the size. The scale is a synced float that starts at 1.0 and is saved and loaded
 * with the entity. It is changed through setGrowthScale, which clamps the value, refreshes the
 * dimensions and rebuilds the health and damage modifiers. When the synced value changes, the
 * dimensions are refreshed again so the hitbox matches the new size.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.mcreator.animarmor.OwnableHoglin;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hoglin.class)
public abstract class HoglinScalingMixin extends Animal implements OwnableHoglin {

    /**
     * Synced float key that holds the growth scale.
     */
    @Unique
    private static final EntityDataAccessor<Float> DATA_SCALE_ID = SynchedEntityData.m_135353_(HoglinScalingMixin.class, EntityDataSerializers.f_135029_);

    /**
     * Each fixed UUID lets applyModifier find and replace the modifier it added earlier.
     */
    @Unique
    private static final UUID SCALE_HEALTH_MODIFIER_UUID = UUID.fromString("f27f244b-1d4d-4e21-8b18-82b3950ac001");

    @Unique
    private static final UUID SCALE_DAMAGE_MODIFIER_UUID = UUID.fromString("7f1c44b2-05d0-42b5-9ed8-dba856dc0001");

    @Unique
    private static final float MAX_SCALE = 1.2f; // at most +20%

    protected HoglinScalingMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void animarmor$defineScaleData(CallbackInfo ci) {
        // This entry must exist before getGrowthScale reads it, and getDimensions reads it too.
        this.f_19804_.m_135372_(DATA_SCALE_ID, 1.0f);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$saveScale(CompoundTag tag, CallbackInfo ci) {
        tag.m_128350_("Scale", this.getGrowthScale());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$loadScale(CompoundTag tag, CallbackInfo ci) {
        // Loading goes through setGrowthScale, so an out-of-range stored value is clamped and the
        // stats are rebuilt.
        if (tag.m_128441_("Scale")) {
            this.setGrowthScale(tag.m_128457_("Scale"));
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
        // Only a change to the scale entry needs a dimension refresh, and every key still reaches
        // the inherited handling first.
        if (key.equals(DATA_SCALE_ID)) {
            this.m_6210_();
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Multiplies the standard size for the pose by the scale, so 1.1 makes the hitbox 10%
        // larger.
        return super.m_6972_(pose).m_20388_(this.getGrowthScale());
    }

    @Override
    @Unique
    public float getGrowthScale() {
        return this.f_19804_.m_135370_(DATA_SCALE_ID);
    }

    @Override
    @Unique
    public void setGrowthScale(float scale) {
        // A hoglin never shrinks below normal size: 1.5 becomes 1.2 and 0.8 becomes 1.0.
        float clampedScale = Math.min(MAX_SCALE, Math.max(1.0f, scale));
        this.f_19804_.m_135381_(DATA_SCALE_ID, clampedScale);
        this.m_6210_();
        animarmor$updateStatsBasedOnScale();
    }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void animarmor$feedToGrow(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack itemstack = player.m_21120_(hand);
        // Any edible item works, and its nutrition sets how much the hoglin grows.
        if (this.isTame() && itemstack.m_41614_()) {
            int foodValue = itemstack.m_41720_().getFoodProperties(itemstack, this).m_38744_();
            float growthIncrement = foodValue * 0.015f; // 1.5% per nutrition point
            // For example, nutrition 8 adds 0.12, so 1.0 becomes 1.12, while 1.15 would reach 1.27
            // and is capped at 1.2.
            float newScale = Math.min(MAX_SCALE, this.getGrowthScale() + growthIncrement);

            // At the cap the scale stays the same, yet the food is still used up and the click
            // still succeeds.
            if (newScale > this.getGrowthScale()) {
                this.setGrowthScale(newScale);
                this.m_9236_().m_7605_(this, (byte) 7);
                this.m_146852_(GameEvent.f_157806_, player);
            }

            // Players who build instantly keep the food.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }

    @Unique
    private void animarmor$updateStatsBasedOnScale() {
        // Attributes change only on the server, and clients get the scale through the synced
        // entry.
        if (this.m_9236_().f_46443_) {
            return;
        }
        float scale = this.getGrowthScale();

        // Max Health modifier
        AttributeInstance healthAttr = this.m_21051_(Attributes.f_22276_);
        if (healthAttr != null) {
            // Reading the base value removes nothing: modifiers that other sources added stay, and
            // only the scale bonus is replaced below.
            healthAttr.m_22115_();
            double baseHealthBonus = 40.0; // bonus per unit of scale above 1.0 (+8 HP at max scale)
            // At scale 1.1 this gives 4.0 extra max health. At 1.0 it is 0, and applyModifier then
            // leaves no bonus.
            double scaleHealthBonus = baseHealthBonus * (scale - 1.0f);
            // Keep the current health ratio across the max health change
            float healthPercentage = this.m_21223_() / this.m_21233_();
            animarmor$applyModifier(Attributes.f_22276_, SCALE_HEALTH_MODIFIER_UUID, scaleHealthBonus, AttributeModifier.Operation.ADDITION);

            // For example, a hoglin at half health stays at half, so 10 of 20 becomes 12 of 24.
            this.m_21153_(this.m_21233_() * healthPercentage);
        }

        // Attack Damage modifier
        AttributeInstance attackAttr = this.m_21051_(Attributes.f_22281_);
        if (attackAttr != null) {
            // Likewise every other attack damage modifier, the grease bonus among them, stays.
            attackAttr.m_22115_();
            double baseDamageBonus = 6.0; // bonus per unit of scale above 1.0 (+1.2 damage at max scale)
            // At scale 1.1 this gives 0.6 extra attack damage.
            double scaleDamageBonus = baseDamageBonus * (scale - 1.0f);
            animarmor$applyModifier(Attributes.f_22281_, SCALE_DAMAGE_MODIFIER_UUID, scaleDamageBonus, AttributeModifier.Operation.ADDITION);
        }
    }

    @Unique
    private void animarmor$applyModifier(Attribute attribute, UUID uuid, double value, AttributeModifier.Operation operation) {
        AttributeInstance attr = this.m_21051_(attribute);
        // If the attribute is missing, the call does nothing.
        if (attr == null) return;

        // The old modifier is removed before the new one is added, so repeated updates replace the
        // bonus and never stack it.
        AttributeModifier existing = attr.m_22111_(uuid);
        if (existing != null) {
            attr.m_22130_(existing);
        }
        if (value != 0) {
            attr.m_22125_(new AttributeModifier(uuid, "AnimArmor scaling", value, operation));
        }
    }
}
