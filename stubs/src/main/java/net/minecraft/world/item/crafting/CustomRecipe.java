// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/** A crafting recipe with its own matching code and no fixed result; the book category is not kept. */
public abstract class CustomRecipe implements CraftingRecipe {
	private final ResourceLocation id;

	public CustomRecipe(ResourceLocation id, CraftingBookCategory category) {
		this.id = id;
	}

	@Override
	public ResourceLocation m_6423_() {
		return id;
	}
}
