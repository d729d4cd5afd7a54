/*
 * Netherite swine armor: passes 13 and "netherite" to SwineArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.SwineArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteSwineArmorItem extends SwineArmorItem {
	public NetheriteSwineArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
