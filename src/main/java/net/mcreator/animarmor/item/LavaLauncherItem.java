package net.mcreator.animarmor.item;

import net.minecraft.world.item.Item;

/**
 * Lava launcher fitted on a tame hoglin; the hoglin mixin recognises it by the registered instance.
 */
public class LavaLauncherItem extends Item {
	public LavaLauncherItem() {
		// The hoglin mixin compares against the registered instance, so build this only once, at
		// registration.
		super(new Item.Properties().m_41487_(1));
	}
}
