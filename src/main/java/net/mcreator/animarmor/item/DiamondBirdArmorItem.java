/*
 * Diamond bird armor: passes 11 and "diamond" to BirdArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BirdArmorItem;
import net.minecraft.world.item.Item;

public class DiamondBirdArmorItem extends BirdArmorItem {
	public DiamondBirdArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
