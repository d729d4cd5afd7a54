/*
 * Golden wolf armor: passes 7 and "golden" to WolfArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.WolfArmorItem;
import net.minecraft.world.item.Item;

public class GoldenWolfArmorItem extends WolfArmorItem {
	public GoldenWolfArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
