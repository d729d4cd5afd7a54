// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
	protected final Mob mob;

	public JumpControl(Mob mob) {
		this.mob = mob;
	}
}
