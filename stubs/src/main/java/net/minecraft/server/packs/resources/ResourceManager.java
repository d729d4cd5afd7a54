// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.server.packs.resources;

/** Reads resource packs in the game; the stand-in reads none. */
public interface ResourceManager {
}
