// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.common;

public class ToolActions {
	public static final ToolAction SHIELD_BLOCK = new ToolAction();
}
