/*
 * Netherite hog armor: passes 13 and "netherite" to HogArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.HogArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteHogArmorItem extends HogArmorItem {
	public NetheriteHogArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
