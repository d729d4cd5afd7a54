/*
 * Netherite cat armor: passes 13 and "netherite" to CatArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.CatArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteCatArmorItem extends CatArmorItem {
	public NetheriteCatArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
