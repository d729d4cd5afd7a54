/*
 * Diamond cat armor: passes 11 and "diamond" to CatArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.CatArmorItem;
import net.minecraft.world.item.Item;

public class DiamondCatArmorItem extends CatArmorItem {
	public DiamondCatArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
