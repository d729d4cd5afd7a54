package net.mcreator.animarmor.item;

import net.minecraft.world.item.Item;

/**
 * Bully skull worn by a tame hoglin; the hoglin mixin recognises it by the registered instance.
 */
public class HogSkullItem extends Item {
	/**
	 * The hoglin mixin compares against the registered instance, so build this only once, at
	 * registration.
	 */
	public HogSkullItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
