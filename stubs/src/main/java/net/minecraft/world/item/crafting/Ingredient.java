// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

/** What may fill a recipe slot; the mod only names the empty one. */
public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY: accepts only the empty stack */
	public static final Ingredient f_43901_ = new Ingredient();

	private Ingredient() {
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack == null || stack.m_41619_();
	}
}
