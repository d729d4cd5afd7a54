// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.control;

/** Only whether a wanted position was ever set (nothing moves the mob there: no physics). */
public class MoveControl {
	private boolean wanted;

	public void m_6849_(double x, double y, double z, double speed) { // setWantedPosition
		// Never reset, unlike the game's tick.
		this.wanted = true;
	}

	public boolean m_24995_() { // hasWanted
		return this.wanted;
	}
}
