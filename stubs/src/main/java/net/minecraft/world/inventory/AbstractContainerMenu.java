// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

/** A screen's menu; only named here, as the stand-in has no screens. */
public abstract class AbstractContainerMenu {
}
