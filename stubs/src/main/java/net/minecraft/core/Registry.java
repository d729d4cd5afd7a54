// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.core;

/** A registry's type; the stand-in's registries are Forge's (net.minecraftforge.registries.RegistryManager). */
public interface Registry<T> {
}
