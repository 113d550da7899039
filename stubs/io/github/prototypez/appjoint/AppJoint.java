// Stand-in for AppJoint (io.github.prototypez.appjoint): finds the service a module registered for an interface.
package io.github.prototypez.appjoint;

import java.util.HashMap;
import java.util.Map;

public class AppJoint {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    /** Registers the implementation of a service interface (AppJoint's build step does this from @ServiceProvider). */
    public static synchronized <T> void register(Class<T> service, T impl) {
        SERVICES.put(service, impl);
    }

    /** The registered implementation, or null when no module provides the interface. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<T> service) {
        return (T) SERVICES.get(service);
    }
}
