/*
 * Adds a blaze-building structure to carved pumpkin placement. After trySpawnGolem finishes, a
 * lazily built column pattern is matched at the placed position: a top block of either of two
 * accepted types, a middle block and a base block. On a match, a Blaze is created and placed
 * through the shadowed static helper m_245952_. It is then tamed to the nearest player in range,
 * who also triggers CriteriaTriggers.f_10580_ when that player is a ServerPlayer.
 */
package net.mcreator.animarmor.mixins;

import java.util.function.Predicate;

import net.mcreator.animarmor.OwnableBlaze;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CarvedPumpkinBlock.class)
public abstract class CarvedPumpkinBlazeMixin {

    /**
     * Built on first use by getOrCreateBlazeGolemFull and reused for every later placement on this
     * block instance.
     */
    @Unique
    private BlockPattern blazeGolemFull;

    /**
     * Accepts either of the two listed blocks and rejects null states.
     */
    @Unique
    private static final Predicate<BlockState> ARMOR_PUMPKIN_PREDICATE =
            state -> state != null &&
                    (state.m_60713_(Blocks.f_50143_) ||
                            state.m_60713_(Blocks.f_50144_));

    @Unique
    private BlockPattern getOrCreateBlazeGolemFull() {
        if (this.blazeGolemFull == null) {
            // Three one-character rows give a single column of three cells: '^' on top, '#' in the
            // middle, '%' at the base.
            this.blazeGolemFull = BlockPatternBuilder.m_61243_()

                    .m_61247_("^", "#", "%")

                    // Headgear
                    .m_61244_('^', BlockInWorld.m_61169_(ARMOR_PUMPKIN_PREDICATE))

                    // Blaze body
                    .m_61244_('#', BlockInWorld.m_61169_(
                            BlockStatePredicate.m_61287_(Blocks.f_50074_)
                    ))

                    // Base block
                    .m_61244_('%', BlockInWorld.m_61169_(
                            BlockStatePredicate.m_61287_(Blocks.f_50450_)
                    ))
                    .m_61249_();
        }
        return this.blazeGolemFull;
    }

    /**
     * Runs at the final return of trySpawnGolem, after the vanilla checks. It acts only when
     * m_61184_ finds the pattern at pos; no match or a null blaze ends it.
     */
    @Inject(method = "trySpawnGolem", at = @At("TAIL"))
    private void animarmor$trySpawnBlazeGolem(Level level, BlockPos pos, CallbackInfo ci) {

        var pattern = this.getOrCreateBlazeGolemFull().m_61184_(level, pos);
        if (pattern == null) return;

        // Create Blaze
        net.minecraft.world.entity.monster.Blaze blaze =
                net.minecraft.world.entity.EntityType.f_20551_.m_20615_(level);
        if (blaze == null) return;

        // Spawn position from the pattern
        BlockPos spawnPos = pattern.m_61229_(0, 2, 0).m_61176_();

        // Spawn Blaze
        m_245952_(level, pattern, blaze, spawnPos);

        // Auto-tame to nearest player
        var owner = level.m_45924_(
                blaze.m_20185_(), blaze.m_20186_(), blaze.m_20189_(),
                6.0,
                false
        );
        // Taming needs both a player found within 6.0 by m_45924_ and a blaze that implements
        // OwnableBlaze; otherwise the blaze stays spawned but untamed.
        if (owner != null && blaze instanceof OwnableBlaze tameable) {
            tameable.tame(owner);

            if (owner instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.f_10580_.m_68256_(serverPlayer, blaze);
            }
        }
    }

    @Shadow
    private static void m_245952_(Level level, BlockPattern.BlockPatternMatch match, Entity entity, BlockPos pos) {
    }
}
