package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers a tab module class under a name, so that the module manager can create it when the
 * server's bottom-tab config names it.
 */
public class ModuleRegistry {
    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
