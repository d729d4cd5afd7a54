/*
 * Iron swine armor: passes 5 and "iron" to SwineArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.SwineArmorItem;
import net.minecraft.world.item.Item;

public class IronSwineArmorItem extends SwineArmorItem {
	public IronSwineArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
