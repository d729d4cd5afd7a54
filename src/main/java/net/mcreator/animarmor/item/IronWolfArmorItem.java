/*
 * Iron wolf armor: passes 5 and "iron" to WolfArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.WolfArmorItem;
import net.minecraft.world.item.Item;

public class IronWolfArmorItem extends WolfArmorItem {
	public IronWolfArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
