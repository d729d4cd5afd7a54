// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.common;

import java.util.Set;

public class ToolActions {
	public static final ToolAction SHIELD_BLOCK = ToolAction.get("shield_block");
	public static final Set<ToolAction> DEFAULT_SHIELD_ACTIONS = Set.of(SHIELD_BLOCK);
}
