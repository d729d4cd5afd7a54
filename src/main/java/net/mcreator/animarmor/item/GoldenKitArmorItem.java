/*
 * Golden kit armor: passes 7 and "golden" to KitArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.KitArmorItem;
import net.minecraft.world.item.Item;

public class GoldenKitArmorItem extends KitArmorItem {
	public GoldenKitArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
