// Stand-in for Bukkit's HandlerList.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.*;

public class HandlerList {

    private static List<Listener> listeners = new ArrayList<>();

    public static void register(Listener listener) { listeners.add(listener); }
    public static void unregisterAll() { listeners.clear(); }
    public static void unregisterAll(Listener listener) { listeners.remove(listener); }

    /**
     * Returns whether the event ends cancelled.
     */
    public static boolean call(Event event) {
        // Runs every matching handler with no priority ordering, and a handler's exception
        // propagates, where Bukkit logs it.
        for (Listener listener : new ArrayList<>(listeners))
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
        return event.isCancelled();
    }
}
