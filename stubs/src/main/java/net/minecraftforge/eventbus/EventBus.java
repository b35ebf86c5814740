// Stand-in of Forge's net.minecraftforge.eventbus.EventBus, for running Minelta outside the game.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> handler) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object pTarget) {
        boolean isClass = pTarget instanceof Class<?>;
        Class<?> clazz = isClass ? (Class<?>) pTarget : pTarget.getClass();
        for (Method method : clazz.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires " + params.length
                        + " arguments. Event handler methods must require a single argument of an Event subtype.");
            method.setAccessible(true);
            Object receiver = isClass ? null : pTarget;
            listeners.add(new Listener(params[0], pEvent -> invoke(method, receiver, pEvent)));
        }
    }

    private static void invoke(Method pMethod, Object pReceiver, Event pEvent) {
        try {
            pMethod.invoke(pReceiver, pEvent);
        } catch (InvocationTargetException e) {
            // Unwrapping lets a handler's own exception reach the caller of post, as happens with
            // Forge's generated listeners.
            if (e.getCause() instanceof RuntimeException cause) throw cause;
            if (e.getCause() instanceof Error cause) throw cause;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> pConsumer) {
        Class<?> type = TypeResolver.resolveRawArguments(Consumer.class, pConsumer.getClass())[0];
        if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Failed to resolve consumer event type: " + pConsumer);
        listeners.add(new Listener(type, pEvent -> pConsumer.accept((T) pEvent)));
    }

    @Override
    public boolean post(Event pEvent) {
        // Listeners run in registration order with no priorities, and none is skipped for a
        // canceled event, unlike Forge's bus.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type().isAssignableFrom(pEvent.getClass())) listener.handler().accept(pEvent);
        }
        return pEvent.isCanceled();
    }
}
