/*
 * Dyeable leather wolf armor: passes 3 and "leather" to WolfArmorItem, one per stack;
 * DyeableLeatherItem lets a stack carry a colour.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.WolfArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

public class LeatherWolfArmorItem extends WolfArmorItem implements DyeableLeatherItem {
	public LeatherWolfArmorItem() {
		super(3, "leather", new Item.Properties().m_41487_(1));
	}
}
