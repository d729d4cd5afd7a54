package net.mcreator.animarmor.item;

import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

/**
 * Hog dye: the crafting recipe stores the mixed colour on the stack, and a tame hoglin takes that
 * colour when fed it. Both go through DyeableLeatherItem.
 */
public class HogdyeItem extends Item implements DyeableLeatherItem {
	public HogdyeItem() {
		// Carries no colour of its own; DyeableLeatherItem keeps the colour on each stack.
		super(new Item.Properties());
	}
}
