// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A server-side level: new ServerLevel(seed). */
public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel(long seed) {
		super(false, seed);
	}

	public ServerLevel() {
		this(0L);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}
}
