/*
 * Golden hog armor: passes 7 and "golden" to HogArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.HogArmorItem;
import net.minecraft.world.item.Item;

public class GoldenHogArmorItem extends HogArmorItem {
	public GoldenHogArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
