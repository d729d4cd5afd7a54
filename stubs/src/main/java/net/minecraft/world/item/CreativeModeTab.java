// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

/** A creative tab; the stand-in keeps only its key (CreativeModeTabs) and the contents event. */
public class CreativeModeTab {
}
