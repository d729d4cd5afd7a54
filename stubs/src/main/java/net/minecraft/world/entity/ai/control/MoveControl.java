// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/** Where the mob wants to go and how fast (nothing moves it there: no physics). */
public class MoveControl {
	protected final Mob f_24974_; // mob
	protected double f_24975_; // wantedX
	protected double f_24976_; // wantedY
	protected double f_24977_; // wantedZ
	protected double f_24978_; // speedModifier
	private boolean wanted;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) { // setWantedPosition
		this.f_24975_ = x;
		this.f_24976_ = y;
		this.f_24977_ = z;
		this.f_24978_ = speed;
		this.wanted = true;
	}

	public boolean m_24995_() { // hasWanted
		return this.wanted;
	}
}
