/*
 * Dyeable leather swine armor: passes 3 and "leather" to SwineArmorItem, one per stack;
 * DyeableLeatherItem lets a stack carry a colour.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.SwineArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

public class LeatherSwineArmorItem extends SwineArmorItem implements DyeableLeatherItem {
	public LeatherSwineArmorItem() {
		super(3, "leather", new Item.Properties().m_41487_(1));
	}
}
