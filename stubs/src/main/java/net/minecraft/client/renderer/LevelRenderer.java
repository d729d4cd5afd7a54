// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LevelRenderer {
	/** getLightColor: the stand-in level has no light engine, so it is full sky light (15) and no block light */
	public static int m_109541_(Level level, BlockPos pos) {
		return 15 << 20;
	}
}
