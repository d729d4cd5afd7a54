/*
 * Golden swine armor: passes 7 and "golden" to SwineArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.SwineArmorItem;
import net.minecraft.world.item.Item;

public class GoldenSwineArmorItem extends SwineArmorItem {
	public GoldenSwineArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
