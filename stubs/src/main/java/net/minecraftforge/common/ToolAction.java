// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Something an item can do, by name; one instance per name. */
public final class ToolAction {
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();
	private final String name;

	private ToolAction(String name) {
		this.name = name;
	}

	public static ToolAction get(String name) {
		return ACTIONS.computeIfAbsent(name, ToolAction::new);
	}

	@Override
	public String toString() {
		return "ToolAction[" + name + "]";
	}
}
