/*
 * Dyeable leather hog armor: passes 3 and "leather" to HogArmorItem, one per stack;
 * DyeableLeatherItem lets a stack carry a colour.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.HogArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

public class LeatherHogArmorItem extends HogArmorItem implements DyeableLeatherItem {
	public LeatherHogArmorItem() {
		super(3, "leather", new Item.Properties().m_41487_(1));
	}
}
