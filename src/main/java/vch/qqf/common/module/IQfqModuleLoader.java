package vch.qqf.common.module;

import java.util.Map;

/**
 * Puts the module classes of one app module into the name → class map.
 */
public interface IQfqModuleLoader {
    void loadInto(Map<String, Class<? extends IQfqModule>> providers);
}
