// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** A block's state; one per block here. */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block m_60734_() {
		return block;
	}

	/** is */
	public boolean m_60713_(Block other) {
		return block == other;
	}

	/** isAir */
	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	/** onPlace: the level calls it after setting this state */
	public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		block.m_6807_(this, level, pos, oldState, movedByPiston);
	}
}
