/*
 * Iron cat armor: passes 5 and "iron" to CatArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.CatArmorItem;
import net.minecraft.world.item.Item;

public class IronCatArmorItem extends CatArmorItem {
	public IronCatArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
