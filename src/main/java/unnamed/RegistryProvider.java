/*
 * Provides one shared RegistryProvider through double-checked lazy initialization on a volatile
 * field. It first tries the static getEmptyRegistry method of RegistryFactory.registryClass by
 * reflection. If that class is absent, the call throws or it returns null, the built-in
 * emptyInstance is used. The result is cached, so the reflective attempt happens at most once.
 */
package unnamed;


public final class RegistryProvider {
    public static volatile RegistryProvider globalInstance;
    public static final RegistryProvider emptyInstance;

    static {
        RegistryProvider registryProvider = new RegistryProvider();
        emptyInstance = registryProvider;
    }

    public static RegistryProvider getInstance() {
        RegistryProvider registryProvider;
        RegistryProvider cached = globalInstance;
        // The fast path reads the volatile field without taking the lock.
        if (cached != null) {
            return cached;
        }
        synchronized (RegistryProvider.class) {
            // Checked again under the lock, so two threads racing here cannot both create an
            // instance.
            RegistryProvider created = globalInstance;
            if (created == null) {
                created = null;
                if (RegistryFactory.registryClass != null) {
                    try {
                        created = (RegistryProvider) RegistryFactory.registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                    } catch (Exception unused) {
                    }
                }
                if (created == null) {
                    created = emptyInstance;
                }
                // The field is set whether the reflective call worked or not, so later calls never
                // retry it.
                globalInstance = created;
            }
            registryProvider = created;
        }
        return registryProvider;
    }
}
