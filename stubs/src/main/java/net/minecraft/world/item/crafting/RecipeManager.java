// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	public final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

	/** What the resource reload does: builds every data/<namespace>/recipes/*.json on the class path; a bad one is logged and skipped. */
	public RecipeManager() throws Exception {
		// Forge's recipe load conditions are not checked here, unlike the game, which skips a
		// recipe whose conditions fail.
		for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar")) {
				try {
					FileSystems.newFileSystem(uri, Map.of());
				} catch (FileSystemAlreadyExistsException e) {
				}
			}
			Path data = Path.of(uri);
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					Path rel = data.relativize(file);
					String name = rel.getNameCount() > 2 ? rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/') : "";
					if (name.endsWith(".json") && rel.getName(1).toString().equals("recipes")) {
						ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), name.substring(0, name.length() - 5));
						try {
							recipes.put(id, m_44045_(id, JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
						} catch (RuntimeException | IOException e) {
							System.err.println("Parsing error loading recipe " + id + ": " + e);
						}
					}
				}
			}
		}
	}

	/** getRecipeFor(RecipeType.CRAFTING, grid, level): the first loaded crafting recipe matching the grid */
	public Optional<CraftingRecipe> getRecipeFor(CraftingContainer grid, Level level) {
		return recipes.values().stream().filter(r -> r instanceof CraftingRecipe).map(r -> (CraftingRecipe) r).filter(r -> r.m_5818_(grid, level)).findFirst();
	}

	/** fromJson: the serializer registered under the JSON's "type" reads the recipe */
	public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
		// A missing "type" ends in the same unsupported-type error below, while the game reports a
		// missing type string instead.
		String type = json.has("type") ? json.get("type").getAsString() : "";
		RecipeSerializer<?> serializer = type.isEmpty() ? null : ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
		if (serializer == null) {
			throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
		}
		return serializer.m_6729_(id, json);
	}
}
