// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.network.syncher;

/** The kind of value a synched data key holds (nothing is sent over a network here). */
public class EntityDataSerializer<T> {
}
