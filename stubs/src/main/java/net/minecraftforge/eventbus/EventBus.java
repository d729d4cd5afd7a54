// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** An event bus that calls @SubscribeEvent methods by their parameter type. */
public class EventBus implements IEventBus {
	private record Listener(Object target, Method method) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
					throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
				}
				listeners.add(new Listener(isClass ? null : target, method));
			}
		}
	}

	/**
	 * Calls listeners in registration order and returns nothing; Forge's bus orders them by
	 * priority, honours cancellation and returns whether the event was cancelled.
	 */
	@Override
	public void post(Event event) {
		for (Listener listener : List.copyOf(listeners)) {
			if (listener.method.getParameterTypes()[0].isInstance(event)) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException runtime) {
						throw runtime;
					}
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
