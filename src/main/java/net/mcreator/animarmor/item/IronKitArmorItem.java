/*
 * Iron kit armor: passes 5 and "iron" to KitArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.KitArmorItem;
import net.minecraft.world.item.Item;

public class IronKitArmorItem extends KitArmorItem {
	public IronKitArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
