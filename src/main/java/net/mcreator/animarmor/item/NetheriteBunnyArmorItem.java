/*
 * Netherite bunny armor: passes 13 and "netherite" to BunnyArmorItem; one per stack and fire
 * resistant.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BunnyArmorItem;
import net.minecraft.world.item.Item;

public class NetheriteBunnyArmorItem extends BunnyArmorItem {
	public NetheriteBunnyArmorItem() {
		super(13, "netherite", new Item.Properties().m_41487_(1).m_41486_());
	}
}
