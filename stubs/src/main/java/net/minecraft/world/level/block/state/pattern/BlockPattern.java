// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;

/** A box of block predicates, matched in any of the 24 orientations, as the game does. */
public class BlockPattern {
	private final Predicate<BlockInWorld>[][][] pattern;
	private final int depth;
	private final int height;
	private final int width;

	BlockPattern(Predicate<BlockInWorld>[][][] pattern) {
		this.pattern = pattern;
		this.depth = pattern.length;
		this.height = pattern[0].length;
		this.width = pattern[0][0].length;
	}

	/** find: a match whose front top left corner lies within the pattern's size from the position, or null */
	public BlockPatternMatch m_61184_(LevelReader level, BlockPos pos) {
		int size = Math.max(Math.max(width, height), depth);
		for (int dx = 0; dx < size; dx++) {
			for (int dy = 0; dy < size; dy++) {
				for (int dz = 0; dz < size; dz++) {
					for (Direction forwards : Direction.values()) {
						for (Direction up : Direction.values()) {
							if (up != forwards && up != forwards.m_122424_()) {
								BlockPatternMatch match = matches(level, pos.m_7918_(dx, dy, dz), forwards, up);
								if (match != null) {
									return match;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	private BlockPatternMatch matches(LevelReader level, BlockPos frontTopLeft, Direction forwards, Direction up) {
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				for (int z = 0; z < depth; z++) {
					if (!pattern[z][y][x].test(new BlockInWorld(level, translateAndRotate(frontTopLeft, forwards, up, x, y, z)))) {
						return null;
					}
				}
			}
		}
		return new BlockPatternMatch(level, frontTopLeft, forwards, up, width, height);
	}

	/** x goes along forwards x up, y goes down (against up), z goes along forwards. */
	static BlockPos translateAndRotate(BlockPos pos, Direction forwards, Direction up, int x, int y, int z) {
		int fx = forwards.m_122429_(), fy = forwards.m_122430_(), fz = forwards.m_122431_();
		int ux = up.m_122429_(), uy = up.m_122430_(), uz = up.m_122431_();
		// When up equals forwards or its opposite this cross product is zero, so x moves nothing;
		// the game throws instead.
		int cx = fy * uz - fz * uy, cy = fz * ux - fx * uz, cz = fx * uy - fy * ux;
		return pos.m_7918_(-ux * y + cx * x + fx * z, -uy * y + cy * x + fy * z, -uz * y + cz * x + fz * z);
	}

	public static class BlockPatternMatch {
		private final LevelReader level;
		private final BlockPos frontTopLeft;
		private final Direction forwards;
		private final Direction up;
		private final int width;
		private final int height;

		BlockPatternMatch(LevelReader level, BlockPos frontTopLeft, Direction forwards, Direction up, int width, int height) {
			this.level = level;
			this.frontTopLeft = frontTopLeft;
			this.forwards = forwards;
			this.up = up;
			this.width = width;
			this.height = height;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}

		/** getBlock: the block at (across, down, forwards) from the front top left corner */
		public BlockInWorld m_61229_(int x, int y, int z) {
			return new BlockInWorld(level, translateAndRotate(frontTopLeft, forwards, up, x, y, z));
		}
	}
}
