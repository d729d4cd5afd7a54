// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	ResourceKey<Registry<V>> getRegistryKey();

	/** Fails if the name is taken. */
	void register(ResourceLocation key, V value);

	/** The value's name, or null. */
	ResourceLocation getKey(V value);

	/** The value of the name, or null. */
	V getValue(ResourceLocation key);

	/** The names, in registration order. */
	Set<ResourceLocation> getKeys();
}
