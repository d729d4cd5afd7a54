// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

/** An item whose colour is kept in the stack's tag, at display.color. */
public interface DyeableLeatherItem {
	/** getColor: the default is the game's leather brown, 10511680 */
	default int m_41121_(ItemStack stack) {
		CompoundTag display = stack.m_41737_("display");
		return display != null && display.m_128425_("color", 99) ? display.m_128451_("color") : 10511680;
	}

	/** setColor */
	default void m_41115_(ItemStack stack, int color) {
		stack.m_41698_("display").m_128405_("color", color);
	}
}
