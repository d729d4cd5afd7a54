// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer;

/** Draws held items in the game; the stand-in draws none. */
public class ItemInHandRenderer {
}
