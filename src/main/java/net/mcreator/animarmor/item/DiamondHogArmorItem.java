/*
 * Diamond hog armor: passes 11 and "diamond" to HogArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.HogArmorItem;
import net.minecraft.world.item.Item;

public class DiamondHogArmorItem extends HogArmorItem {
	public DiamondHogArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
