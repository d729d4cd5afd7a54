/*
 * Dyeable leather cat armor: passes 3 and "leather" to CatArmorItem, one per stack;
 * DyeableLeatherItem lets a stack carry a colour.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.CatArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

public class LeatherCatArmorItem extends CatArmorItem implements DyeableLeatherItem {
	public LeatherCatArmorItem() {
		super(3, "leather", new Item.Properties().m_41487_(1));
	}
}
