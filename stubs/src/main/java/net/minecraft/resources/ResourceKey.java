// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The key of a registry or of an entry in one; the stand-in's keys are constants, compared by identity. */
public class ResourceKey<T> {
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	/** create: the key of an entry of the given registry */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		// The registry is dropped here; the game keeps it in the key.
		return new ResourceKey<>(location);
	}

	/** createRegistryKey: the key of a registry itself */
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return new ResourceKey<>(location);
	}

	/** location */
	public ResourceLocation m_135782_() {
		return location;
	}
}
