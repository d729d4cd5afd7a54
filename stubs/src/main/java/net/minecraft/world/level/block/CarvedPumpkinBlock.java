// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

/** Carved pumpkin and jack o'lantern: placing one tries to build a golem from the blocks around it. */
public class CarvedPumpkinBlock extends Block {
	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		if (!oldState.m_60713_(state.m_60734_())) {
			this.m_51378_(level, pos);
		}
	}

	/** trySpawnGolem: the game checks its snow and iron golem patterns here; the stand-in has neither golem. */
	private void m_51378_(Level level, BlockPos pos) {
	}

	/** spawnGolemInWorld: clears the pattern's front layer and adds the entity on the given block. */
	private static void m_245952_(Level level, BlockPattern.BlockPatternMatch match, Entity entity, BlockPos pos) {
		for (int i = 0; i < match.getWidth(); i++) {
			for (int j = 0; j < match.getHeight(); j++) {
				BlockInWorld block = match.m_61229_(i, j, 0);
				// No break-effect event is sent and no neighbour update follows, unlike the game.
				level.m_7731_(block.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
			}
		}
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.05, pos.m_123343_() + 0.5, 0.0F, 0.0F);
		level.m_7967_(entity);
	}
}
