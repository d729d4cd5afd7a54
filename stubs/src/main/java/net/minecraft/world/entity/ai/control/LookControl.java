// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** The point the mob wants to look at (the turning itself is not modelled). */
public class LookControl {
	protected final Mob f_24937_; // mob
	protected double f_24940_; // wantedX
	protected double f_24941_; // wantedY
	protected double f_24942_; // wantedZ

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { // setLookAt
		this.f_24940_ = entity.m_20185_();
		this.f_24941_ = entity.m_20188_();
		this.f_24942_ = entity.m_20189_();
	}
}
