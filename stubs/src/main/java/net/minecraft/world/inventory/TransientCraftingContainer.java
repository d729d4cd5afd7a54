// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** The crafting grid of a menu (the stand-in keeps no menu); slots are numbered row by row. */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	/**
	 * Unlike the game, the menu is never told when a slot changes.
	 */
	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		super(width * height);
	}
}
