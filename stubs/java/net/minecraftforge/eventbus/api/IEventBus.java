// Stand-in for Forge (stubs/): an event bus. register takes a class (its static listeners) or an object (its instance listeners);
// post delivers an event as Forge does: first to the listeners of the event's own class, then to those of each super class
// in turn, each class's listeners in the order they were registered.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IEventBus {
	private record Listener(Object target, Method method) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				listeners.add(new Listener(isClass ? null : target, method));
			}
		}
	}

	public void post(Event event) {
		for (Class<?> type = event.getClass(); type != Object.class; type = type.getSuperclass()) {
			for (Listener listener : listeners) {
				if (listener.method.getParameterTypes()[0] == type) {
					try {
						listener.method.invoke(listener.target, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
