/*
 * Diamond bunny armor: passes 11 and "diamond" to BunnyArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BunnyArmorItem;
import net.minecraft.world.item.Item;

public class DiamondBunnyArmorItem extends BunnyArmorItem {
	public DiamondBunnyArmorItem() {
		super(11, "diamond", new Item.Properties().m_41487_(1));
	}
}
