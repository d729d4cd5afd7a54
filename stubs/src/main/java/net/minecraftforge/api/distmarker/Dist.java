// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.api.distmarker;

/** Which side is running. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
