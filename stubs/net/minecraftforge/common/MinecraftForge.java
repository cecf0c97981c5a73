// Stand-in for Forge: not the real loader.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        /**
         * Forge checks listener methods here; this stub checks nothing until post.
         */
        public void register(Object target) {
            listeners.add(target);
        }

        // Calls each registered object's @SubscribeEvent method whose parameter takes the event.
        public void post(Object event) throws ReflectiveOperationException {
            for (Object target : listeners) {
                for (Method method : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(target, event);
                    }
                }
            }
        }
    }
}
