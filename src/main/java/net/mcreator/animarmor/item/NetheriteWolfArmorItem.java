/*
 * Netherite wolf armor: passes 13 and "netherite" to WolfArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.WolfArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteWolfArmorItem extends WolfArmorItem {
	public NetheriteWolfArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
