// Stand-in for Forge's event bus: calls each @SubscribeEvent method that takes the event.
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.fml.common.eventhandler.*;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) { listeners.add(listener); }

    /**
     * No priorities or cancelling, and no result, unlike Forge's bus.
     */
    public void post(Object event) {
        for (Object l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event))
                    try { m.invoke(l, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }
}
