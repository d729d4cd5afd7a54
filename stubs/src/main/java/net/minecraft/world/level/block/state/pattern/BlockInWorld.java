// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/** A position in a level, its state read when first asked. */
public class BlockInWorld {
	private final LevelReader level;
	private final BlockPos pos;
	private BlockState state;

	public BlockInWorld(LevelReader level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	/** getState */
	public BlockState m_61168_() {
		if (state == null) {
			state = level.m_8055_(pos);
		}
		return state;
	}

	/** getPos */
	public BlockPos m_61176_() {
		return pos;
	}

	/** hasState */
	public static Predicate<BlockInWorld> m_61169_(Predicate<BlockState> predicate) {
		return block -> block != null && predicate.test(block.m_61168_());
	}
}
