package app.base2;

import java.lang.reflect.Method;

/**
 * Reads a system property (android.os.SystemProperties), or the default when it can't be read.
 */
public class JsonParser {

    public static String getString(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            return value == null ? def : (String) value;
        } catch (Throwable e) {
            return def;
        }
    }
}
