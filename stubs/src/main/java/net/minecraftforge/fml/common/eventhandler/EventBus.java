// Stands in for Forge 1.12.2 (not Forge): the event bus that calls @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>(); // {target or null, method}

    /** A Class subscribes its static methods, any other object its instance methods. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            // A subscriber with the wrong parameters is skipped silently here; Forge throws
            // IllegalArgumentException.
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics
                    && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                // Registering the same object twice adds its methods twice here; Forge ignores the
                // repeat.
                listeners.add(new Object[] {statics ? null : target, m});
            }
        }
    }

    public void post(Event event) {
        // Listeners run in registration order; Forge also orders them by priority.
        for (Object[] l : new ArrayList<>(listeners)) {
            Method m = (Method) l[1];
            if (!m.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            Type param = m.getGenericParameterTypes()[0];
            if (event instanceof GenericEvent && param instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                if (arg instanceof Class && arg != ((GenericEvent<?>) event).getGenericType()) {
                    continue;
                }
            }
            invoke(m, l[0], event);
        }
    }

    /** Stand-in: drops every listener. */
    public void clear() {
        listeners.clear();
    }

    /** Stand-in: calls a method reflectively, letting its own exception through. */
    public static Object invoke(Method m, Object target, Object arg) {
        try {
            m.setAccessible(true);
            return m.invoke(target, arg);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
