/*
 * Hooks the static hoglin AI so that hoglins implementing OwnableHoglin act as pets. At the start
 * of each activity update, a tamed, seated hoglin has its path, speed and two memories cleared. At
 * the end, a tamed, standing hoglin with an owner takes the owner's target, or failing that the
 * owner's attacker, into the f_26372_ memory. The fight activity is also given a fireball behavior
 * ahead of its melee steps.
 */
package net.mcreator.animarmor.mixins;

import com.google.common.collect.ImmutableList;

import net.mcreator.animarmor.OwnableHoglin;
import net.mcreator.animarmor.ShootFireballBehavior;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.EraseMemoryIf;
import net.minecraft.world.entity.ai.behavior.MeleeAttack;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.hoglin.HoglinAi;
import net.minecraft.world.entity.schedule.Activity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HoglinAi.class)
public abstract class HoglinAIMixin {

    /**
     * Because f_26372_ is erased here, any target set by the TAIL hook is dropped again on the
     * first update after the hoglin is ordered to sit.
     */
    @Inject(method = "updateActivity", at = @At("HEAD"))
    private static void animarmor$preventMovementWhenSitting(Hoglin hoglin, CallbackInfo ci) {
        if (hoglin instanceof OwnableHoglin ownable && ownable.isTame() && ownable.isOrderedToSit()) {
            // Detiene cualquier movimiento o target
            hoglin.m_21573_().m_26573_();
            hoglin.m_7910_(0.0F);
            Brain<Hoglin> brain = hoglin.m_6274_();
            brain.m_21936_(MemoryModuleType.f_26370_);
            brain.m_21936_(MemoryModuleType.f_26372_);
        }
    }

    @Inject(method = "updateActivity", at = @At("TAIL"))
    private static void animarmor$addTamedBehavior(Hoglin hoglin, CallbackInfo ci) {
        if (!(hoglin instanceof OwnableHoglin ownable)) return;
        // Untamed or seated hoglins get no target from the owner.
        if (!ownable.isTame() || ownable.isOrderedToSit()) return;

        LivingEntity owner = ownable.m_269323_();
        if (owner == null) return;

        // Both candidates are read up front. The owner's target wins, and the attacker is used
        // only when the target is null, fails m_6084_, is this hoglin, or is refused by
        // wantsToAttack.
        LivingEntity ownerTarget = owner.m_21214_();
        LivingEntity ownerAttacker = owner.m_21188_();

        // Si hay un objetivo que el dueño está atacando → seguirlo
        if (ownerTarget != null && ownerTarget.m_6084_() && ownerTarget != hoglin &&
                ownable.wantsToAttack(ownerTarget, owner)) {
            hoglin.m_6274_().m_21879_(MemoryModuleType.f_26372_, ownerTarget);
        }
        // Si el dueño fue atacado por alguien → contraataca
        else if (ownerAttacker != null && ownerAttacker.m_6084_() && ownerAttacker != hoglin &&
                ownable.wantsToAttack(ownerAttacker, owner)) {
            hoglin.m_6274_().m_21879_(MemoryModuleType.f_26372_, ownerAttacker);
        }
    }

    @Inject(method = "initFightActivity", at = @At("TAIL"))
    private static void animarmor$addFireballAttack(Brain<Hoglin> brain, CallbackInfo ci) {
        // Registers the fight activity at priority 10, requiring f_26372_.
        // ShootFireballBehavior.create() is listed first, then MeleeAttack with 40 where
        // Hoglin::m_34552_ holds and with 15 where AgeableMob::m_6162_ holds. The list ends with
        // target invalidation and erasing f_26372_ when the brain has f_26375_.
        brain.m_21895_(
                Activity.f_37988_,
                10,
                ImmutableList.of(
                        ShootFireballBehavior.create(),
                        BehaviorBuilder.m_257845_(Hoglin::m_34552_, MeleeAttack.m_257733_(40)),
                        BehaviorBuilder.m_257845_(AgeableMob::m_6162_, MeleeAttack.m_257733_(15)),
                        StopAttackingIfTargetInvalid.m_257822_(),
                        EraseMemoryIf.m_258093_(
                                (h) -> h.m_6274_().m_21874_(MemoryModuleType.f_26375_),
                                MemoryModuleType.f_26372_
                        )
                ),
                MemoryModuleType.f_26372_
        );
    }
}
