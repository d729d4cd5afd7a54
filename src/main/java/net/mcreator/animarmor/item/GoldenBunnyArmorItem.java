/*
 * Golden bunny armor: passes 7 and "golden" to BunnyArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BunnyArmorItem;
import net.minecraft.world.item.Item;

public class GoldenBunnyArmorItem extends BunnyArmorItem {
	public GoldenBunnyArmorItem() {
		super(7, "golden", new Item.Properties().m_41487_(1));
	}
}
