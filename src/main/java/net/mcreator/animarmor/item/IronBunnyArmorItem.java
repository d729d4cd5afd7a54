/*
 * Iron bunny armor: passes 5 and "iron" to BunnyArmorItem, one per stack.
 */
package net.mcreator.animarmor.item;

import net.mcreator.animarmor.BunnyArmorItem;
import net.minecraft.world.item.Item;

public class IronBunnyArmorItem extends BunnyArmorItem {
	public IronBunnyArmorItem() {
		super(5, "iron", new Item.Properties().m_41487_(1));
	}
}
