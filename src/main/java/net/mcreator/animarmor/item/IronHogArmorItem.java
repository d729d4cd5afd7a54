/*
 * Iron hog armor: passes 5 and "iron" to HogArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.HogArmorItem;
import net.minecraft.world.item.Item;

public class IronHogArmorItem extends HogArmorItem {
	public IronHogArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
