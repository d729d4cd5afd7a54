/*
 * Diamond wolf armor: passes 11 and "diamond" to WolfArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.WolfArmorItem;
import net.minecraft.world.item.Item;

public class DiamondWolfArmorItem extends WolfArmorItem {
	public DiamondWolfArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
