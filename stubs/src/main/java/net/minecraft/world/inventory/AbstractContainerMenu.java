// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

/** A screen's menu; told when its crafting grid changes. */
public abstract class AbstractContainerMenu {
	/** slotsChanged */
	public void m_6199_(Container container) {
	}
}
