/*
 * Netherite kit armor: passes 13 and "netherite" to KitArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.KitArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteKitArmorItem extends KitArmorItem {
	public NetheriteKitArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
