// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_; // instabuild (creative mode)
}
