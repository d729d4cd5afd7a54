/*
 * Diamond kit armor: passes 11 and "diamond" to KitArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.KitArmorItem;
import net.minecraft.world.item.Item;

public class DiamondKitArmorItem extends KitArmorItem {
	public DiamondKitArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
