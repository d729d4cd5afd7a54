/*
 * Lets a tame hoglin be tinted with the mod's dye item. The color lives in synced entity data,
 * defaulting to 0xFFFFFF, and is saved to and restored from a HogDyeColor integer tag. The
 * interaction hook runs at the head of mobInteract and cancels vanilla handling once a dye is used
 * on a tame hoglin.
 */
package net.mcreator.animarmor.mixins;

import net.mcreator.animarmor.OwnableHoglin;
import net.mcreator.animarmor.item.HogdyeItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hoglin.class)
public abstract class HoglinDyingMixin extends Animal implements OwnableHoglin {
    /**
     * Synced so clients see the color the server sets, kept as a packed RGB integer.
     */
    @Unique private static final EntityDataAccessor<Integer> DATA_DYE_COLOR = SynchedEntityData.m_135353_(HoglinDyingMixin.class, EntityDataSerializers.f_135028_);

    protected HoglinDyingMixin(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void animarmor$defineDyeData(CallbackInfo ci) {
        this.f_19804_.m_135372_(DATA_DYE_COLOR, 0xFFFFFF);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$saveDyeColor(CompoundTag tag, CallbackInfo ci) {
        // The color is written even while it is still the default, so the tag is present after any
        // save.
        tag.m_128405_("HogDyeColor", getDyeColor());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void animarmor$loadDyeColor(CompoundTag tag, CallbackInfo ci) {
        // A missing tag keeps the defined default color.
        if (tag.m_128441_("HogDyeColor")) setDyeColor(tag.m_128451_("HogDyeColor"));
    }

    @Override
    @Unique
    public int getDyeColor() { return (int) this.f_19804_.m_135370_(DATA_DYE_COLOR); }

    @Override
    @Unique
    public void setDyeColor(int color) { this.f_19804_.m_135381_(DATA_DYE_COLOR, color); }

    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void animarmor$dye(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        ItemStack held = player.m_21120_(hand);
        // Only the server reads the dye's color and stores it, and the cast relies on the dye item
        // also being a DyeableLeatherItem; both sides consume one dye outside creative and return
        // SUCCESS.
        if (this.isTame() && (held.m_41720_() instanceof HogdyeItem)) {
            if (!this.m_9236_().f_46443_) {
                int color = ((DyeableLeatherItem) held.m_41720_()).m_41121_(held);
                this.setDyeColor(color);
                this.m_9236_().m_7605_(this, (byte) 7);
            }
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }
    }
}
