/*
 * Dyeable leather kit armor: passes 3 and "leather" to KitArmorItem, one per stack;
 * DyeableLeatherItem lets a stack carry a colour.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.KitArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;

public class LeatherKitArmorItem extends KitArmorItem implements DyeableLeatherItem {
	public LeatherKitArmorItem() {
		super(3, "leather", new Item.Properties().m_41487_(1));
	}
}
