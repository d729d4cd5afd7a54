// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
	/** matches */
	boolean m_5818_(C container, Level level);

	/** assemble */
	ItemStack m_5874_(C container, RegistryAccess registryAccess);

	/** canCraftInDimensions */
	boolean m_8004_(int width, int height);

	/** getId */
	ResourceLocation m_6423_();

	/** getSerializer */
	RecipeSerializer<?> m_7707_();
}
