// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_(); // canUse

	public boolean m_8045_() { // canContinueToUse
		return this.m_8036_();
	}

	public void m_8056_() { // start
	}

	public void m_8041_() { // stop
	}

	public void m_8037_() { // tick
	}

	public void m_7021_(EnumSet<Flag> flags) { // setFlags
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> m_7684_() { // getFlags
		return this.flags;
	}

	/** Halved, as the game does for goals that do not ask for an update every tick (none here asks). */
	protected int m_183277_(int ticks) { // adjustedTickDelay
		return (ticks + 1) / 2;
	}

	public enum Flag {
		MOVE,
		LOOK,
		TARGET
	}
}
