// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.resources.model;

/** Holds baked block and item models (and the armor trim atlas) in the game; the stand-in holds none. */
public class ModelManager {
}
