/*
 * Golden cat armor: passes 7 and "golden" to CatArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.CatArmorItem;
import net.minecraft.world.item.Item;

public class GoldenCatArmorItem extends CatArmorItem {
	public GoldenCatArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
