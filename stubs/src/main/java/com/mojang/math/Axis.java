// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis; XP is the positive X axis, YP the positive Y axis. */
@FunctionalInterface
public interface Axis {
	Axis f_252529_ = angle -> new Quaternionf().rotationX(angle);
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);

	/** rotation, in radians */
	Quaternionf m_252961_(float radians);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) {
		return this.m_252961_(degrees * ((float) Math.PI / 180F));
	}
}
