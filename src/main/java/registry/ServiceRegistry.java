package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers the class that serves a named tab of an SDK library; the module manager creates it
 * by that name.
 */
public class ServiceRegistry {
    @SuppressWarnings("unchecked")
    public static void register(String name, Class<?> serviceClass) {
        IQfqModule.moduleMap.put(name, (Class<? extends IQfqModule>) serviceClass);
    }
}
