// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.common;

/** Something an item can do; each is one constant in ToolActions. */
public final class ToolAction {
}
