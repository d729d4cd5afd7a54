/*
 * Golden bird armor: passes 7 and "golden" to BirdArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BirdArmorItem;
import net.minecraft.world.item.Item;

public class GoldenBirdArmorItem extends BirdArmorItem {
	public GoldenBirdArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
