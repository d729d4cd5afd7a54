// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Matches a block state when it is non-null and of the given block.
 */
public class BlockStatePredicate implements Predicate<BlockState> {
	private final Block block;

	private BlockStatePredicate(Block block) {
		this.block = block;
	}

	/** forBlock */
	public static BlockStatePredicate m_61287_(Block block) {
		return new BlockStatePredicate(block);
	}

	@Override
	public boolean test(BlockState state) {
		return state != null && state.m_60713_(block);
	}
}
