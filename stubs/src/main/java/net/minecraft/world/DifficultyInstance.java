// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

/** Passed to finalizeSpawn; the mod reads nothing from it (tests may pass null). */
public class DifficultyInstance {
}
