// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A block type; it has one state here (no block properties). */
public class Block {
	private final BlockState defaultState = new BlockState(this);

	/** byItem: the block a block item places, else AIR */
	public static Block m_49814_(Item item) {
		return item instanceof BlockItem blockItem ? blockItem.m_40614_() : Blocks.f_50016_;
	}

	/** defaultBlockState */
	public final BlockState m_49966_() {
		return defaultState;
	}

	/** onPlace: called by the level when this block's state is set at a position */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}
}
