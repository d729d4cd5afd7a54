// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** The serializer of a recipe that has nothing in its JSON but its type and book category (which the stand-in does not keep). */
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
	private final Factory<T> constructor;

	public SimpleCraftingRecipeSerializer(Factory<T> constructor) {
		this.constructor = constructor;
	}

	@Override
	public T m_6729_(ResourceLocation id, JsonObject json) {
		// Always MISC; the game reads the JSON's category.
		return constructor.m_246025_(id, CraftingBookCategory.MISC);
	}

	@FunctionalInterface
	public interface Factory<T extends CraftingRecipe> {
		/** create */
		T m_246025_(ResourceLocation id, CraftingBookCategory category);
	}
}
