/*
 * Iron bird armor: passes 5 and "iron" to BirdArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BirdArmorItem;
import net.minecraft.world.item.Item;

public class IronBirdArmorItem extends BirdArmorItem {
	public IronBirdArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
