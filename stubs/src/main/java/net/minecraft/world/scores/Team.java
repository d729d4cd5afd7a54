// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.scores;

import javax.annotation.Nullable;

public abstract class Team {
	public boolean m_83536_(@Nullable Team other) { // isAlliedTo
		return this == other;
	}

	public abstract boolean m_6260_(); // isAllowFriendlyFire
}
