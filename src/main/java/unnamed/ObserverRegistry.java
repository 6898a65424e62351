/*
 * Inverts a map from MethodKey to ComponentListener into a map from each ComponentListener to the
 * list of MethodKeys paired with it, and keeps both maps. The static dispatchEvent walks one such
 * list. It calls each reflected method on a target, passing nothing, the owner, or the owner and
 * the event, as the key's index selects.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap methodEvents;
    public final HashMap eventMethods;

    public ObserverRegistry(HashMap methodEvents) {
        this.methodEvents = methodEvents;
        this.eventMethods = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) methodEvents.entrySet()) {
            ComponentListener event = (ComponentListener) entry.getValue();
            List methods = (List) this.eventMethods.get(event);

            if (methods == null) {
                methods = new ArrayList();
                this.eventMethods.put(event, methods);
            }

            methods.add((MethodKey) entry.getKey());
        }
    }

    public static void dispatchEvent(List methods, ny1 owner, ComponentListener event, Object target) {
        if (methods != null) {
            // Walks from the last key to the first, the reverse of the order the constructor added
            // them, which follows HashMap iteration order. A null list does nothing, and an index
            // other than 0, 1 or 2 calls nothing.
            for (int i = methods.size() - 1; i >= 0; --i) {
                MethodKey methodKey = (MethodKey)methods.get(i);
                Method method = methodKey.method;
                try {
                    // index tells whether the method takes no argument, the owner, or the owner and the event
                    switch (methodKey.index) {
                        case 0: {
                            method.invoke(target, null);
                            continue;
                        }
                        case 1: {
                            method.invoke(target, owner);
                            continue;
                        }
                        case 2: {
                            method.invoke(target, owner, event);
                        }
                    }
                } catch (InvocationTargetException e) {
                    // If fail returns, the rest of the list is skipped.
                    ObserverErrors.fail("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    ReflectionErrors.rethrow(e);
                    return;
                }
            }
        }
    }
}
