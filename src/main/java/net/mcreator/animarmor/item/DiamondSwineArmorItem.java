/*
 * Diamond swine armor: passes 11 and "diamond" to SwineArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.SwineArmorItem;
import net.minecraft.world.item.Item;

public class DiamondSwineArmorItem extends SwineArmorItem {
	public DiamondSwineArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
