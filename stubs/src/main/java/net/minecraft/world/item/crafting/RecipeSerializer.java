// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** Reads a recipe of one type from its JSON; registered in ForgeRegistries.RECIPE_SERIALIZERS by that type's id. */
public interface RecipeSerializer<T extends Recipe<?>> {
	/** fromJson */
	T m_6729_(ResourceLocation id, JsonObject json);
}
