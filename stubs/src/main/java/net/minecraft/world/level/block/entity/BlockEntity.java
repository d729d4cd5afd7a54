// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Data kept with a block at a position (the stand-in's keep neither). */
public abstract class BlockEntity {
	protected BlockEntity(BlockPos pos, BlockState state) {
	}

	/** setLevel: nothing here reads a block entity's level */
	public void m_142339_(Level level) {
	}
}
