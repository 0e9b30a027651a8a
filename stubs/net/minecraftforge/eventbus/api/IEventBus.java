// Stand-in for Forge 43, not Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Registers the static @SubscribeEvent methods of a class. */
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> listener);

	/** Calls the handlers of the event in priority order, none after it is cancelled; whether it was cancelled. */
	boolean post(Event event);
}
