// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.eventbus.api;

/**
 * Forge's post returns whether the event was cancelled; this one returns nothing.
 */
public interface IEventBus {
	/**
	 * A Class registers its static @SubscribeEvent methods, any other object its instance ones;
	 * each method takes one event parameter and gets the posted events of that type.
	 */
	void register(Object target);

	/** Calls the listeners, in the order they were registered. */
	void post(Event event);
}
