// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.core;

/** Access to the registries, passed to recipe results; nothing the mod reads from it. */
public interface RegistryAccess {
}
