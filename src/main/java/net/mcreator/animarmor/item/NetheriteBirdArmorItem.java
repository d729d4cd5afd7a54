/*
 * Netherite bird armor: passes 13 and "netherite" to BirdArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BirdArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteBirdArmorItem extends BirdArmorItem {
	public NetheriteBirdArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
