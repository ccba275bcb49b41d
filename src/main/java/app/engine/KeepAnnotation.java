package app.engine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The scope of the expressions: the named objects (modules and widgets) that code can reach by name.
 */
public class KeepAnnotation {
    private final Map<String, Object> objects = new ConcurrentHashMap<>();

    public void registerObject(String name, Object object) {
        objects.put(name, object);
    }

    public void unregisterObject(String name) {
        objects.remove(name);
    }

    public Object getObject(String name) {
        return objects.get(name);
    }
}
