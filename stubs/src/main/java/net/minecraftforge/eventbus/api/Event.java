// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.eventbus.api;

/** Something posted on an event bus. */
public class Event {
}
