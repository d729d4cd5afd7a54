// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class WalkNodeEvaluator {
	/**
	 * What standing at pos is like: inside a block is BLOCKED, air over a block is WALKABLE, air
	 * over air is OPEN. Every non-air block counts as solid here.
	 */
	public static BlockPathTypes m_77604_(LevelReader level, BlockPos pos) { // getBlockPathTypeStatic
		if (!level.m_8055_(pos).m_60795_())
			return BlockPathTypes.BLOCKED;
		return level.m_8055_(pos.m_7495_()).m_60795_() ? BlockPathTypes.OPEN : BlockPathTypes.WALKABLE;
	}
}
