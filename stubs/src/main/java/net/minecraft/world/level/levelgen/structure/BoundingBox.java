// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.levelgen.structure;

/** A box of blocks; the mod only passes one on, and nothing in the stand-in reads it. */
public class BoundingBox {
}
