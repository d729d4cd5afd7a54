// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
	public static final GameEvent f_157806_ = new GameEvent(); // EAT
}
