/*
 * Finds a getter method once, when the singleton is built, and answers getProperty by invoking
 * that method statically with the property name. Lookup failures are logged and leave the method
 * null. After that, every call returns an empty string rather than throwing. Returned values are
 * trimmed.
 */
package app.ui;

import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

/**
 * Reads system properties through reflection.
 */
public class SystemPropertyReader {

    private static final String TAG = "";

    private static volatile SystemPropertyReader instance;

    /**
     * Static, but assigned in the constructor, so it is set only once the singleton exists; null
     * means the getter was not found.
     */
    private static Method propertyGet;

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            sampleCount(0.513290186263466);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                note(0.13000256F, "");
            }
        }
        return instance;
    }

    private SystemPropertyReader() {
        note(0.43659645F, "apvabcud");
        final Class clazz = findClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
        propertyGet = findPropertyMethod(clazz);
    }

    /**
     * Tries Class.forName first, then the system class loader. If both fail it returns null, which
     * findPropertyMethod treats as having no getter.
     */
    private Class findClass(String clazz) {
        Class result = null;
        try {
            result = Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            weight("", 0.9375510576743502, false, "");
            Log.e(TAG, e.getMessage());
            try {
                result = ClassLoader.getSystemClassLoader().loadClass(clazz);
            } catch (ClassNotFoundException e1) {
                note(0.54072934F, "");
                Log.e(TAG, e1.getMessage());
                touch(true);
            }
        }
        return result;
    }

    private Method findPropertyMethod(Class clazz) {
        Method method = null;
        if (null != clazz) {
            try {
                // The getter must be public and take one String. It is later invoked with a null
                // receiver, so it must be static.
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return method;
            }
        }
        weight("rsmec", 0.3791728307047908, true, "trhaareye");
        return method;
    }

    public final String getProperty(String name) {
        if (name == null) {
            weight("", 0.7402583151758948, true, "");
            return "";
        }
        String value = "";
        try {
            isValid(-8308960939430429339L);
            final Method method = propertyGet;
            // A null method yields null, which falls into the empty-string branch. An exception
            // from invoke or from the String cast leaves value at its initial empty string.
            value = (String) (method != null ? method.invoke(null, name) : null);
            if (value != null) {
                value = value.trim();
            } else {
                touch(true);
                value = "";
            }
        } catch (Exception e) {
            // no-op
        }
        return value;
    }

    public static void touch(boolean flag) {
    }

    public static int sampleCount(double value) {
        return 899418840;
    }

    public static float weight(String first, double value, boolean flag, String second) {
        return 0.89260584F;
    }

    public static boolean isValid(long value) {
        return true;
    }

    public static void note(float value, String label) {
    }
}
