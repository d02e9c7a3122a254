// Stand-in of the game (Minecraft 1.7.10 with Forge/FML): it only lets the mods run, see README.md.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> handlers = new ArrayList<Object[]>();

    /**
     * Registering a target twice adds its handlers twice; Forge ignores the second registration.
     */
    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) {
                m.setAccessible(true);
                handlers.add(new Object[] { target, m });
            }
        }
    }

    /** Calls each handler of the event's type in turn, until one cancels it; true if cancelled. */
    public boolean post(Event event) {
        // Handlers run in registration order, without priorities as in Forge.
        for (Object[] handler : new ArrayList<Object[]>(handlers)) {
            Method m = (Method) handler[1];
            if (!event.isCanceled() && m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
