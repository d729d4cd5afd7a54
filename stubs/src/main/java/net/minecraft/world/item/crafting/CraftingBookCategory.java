// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
	/**
	 * The game also has BUILDING, REDSTONE and EQUIPMENT.
	 */
	MISC
}
