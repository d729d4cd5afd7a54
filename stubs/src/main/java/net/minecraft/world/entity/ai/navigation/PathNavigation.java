// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps where the mob was told to go; with no pathfinding or movement here, a route stays open
 * until stop() is called.
 */
public class PathNavigation {
	@Nullable private Vec3 target;

	public boolean m_5624_(Entity entity, double speed) { // moveTo
		this.target = entity.m_20182_();
		// Always true; the game fails without a path.
		return true;
	}

	public boolean m_26571_() { // isDone
		return this.target == null;
	}

	public void m_26573_() { // stop
		this.target = null;
	}

	@Nullable
	public Vec3 getTargetPos() {
		return this.target;
	}
}
