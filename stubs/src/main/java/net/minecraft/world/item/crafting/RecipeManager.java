// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	/** fromJson: the serializer registered under the JSON's "type" reads the recipe */
	public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
		String type = json.has("type") ? json.get("type").getAsString() : "";
		RecipeSerializer<?> serializer = type.isEmpty() ? null : ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
		if (serializer == null) {
			throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
		}
		return serializer.m_6729_(id, json);
	}
}
