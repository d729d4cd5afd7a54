// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

/** What may fill a recipe slot; the mod only names the empty one, and nothing in the stand-in reads it. */
public class Ingredient {
	/** EMPTY */
	public static final Ingredient f_43901_ = new Ingredient();
}
