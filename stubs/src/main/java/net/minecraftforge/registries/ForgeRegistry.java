// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry: names to values, in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> names = new IdentityHashMap<>();

	ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public void register(ResourceLocation name, V value) {
		if (values.containsKey(name)) {
			throw new IllegalArgumentException("The name " + name + " has been registered twice in " + key.m_135782_());
		}
		if (names.containsKey(value)) {
			throw new IllegalArgumentException("The object " + value + " has been registered twice in " + key.m_135782_());
		}
		values.put(name, value);
		names.put(value, name);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return names.get(value);
	}

	@Override
	public V getValue(ResourceLocation name) {
		// An unknown name gives null here, while Forge's defaulted registries, such as items,
		// return their default value (air for items).
		return values.get(name);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(values.keySet());
	}
}
