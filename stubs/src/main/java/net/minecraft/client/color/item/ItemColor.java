// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
	/** getColor: the tint (0xRRGGBB) for one tint layer of the stack */
	int m_92671_(ItemStack stack, int tintIndex);
}
