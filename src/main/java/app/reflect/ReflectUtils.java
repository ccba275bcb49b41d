/*
 * Calls methods by name through reflection, opening private ones with setAccessible. The two
 * name-based helpers scan one class's declared methods and return null on any failure, while
 * invokeDeclaredMethod matches exact parameter types and walks up the superclass chain.
 */
package app.reflect;

import java.lang.reflect.Method;

public class ReflectUtils {

    public static Object invokeMethod(Class cls, Object obj, String methodName, Object... args) {
        Object result;
        try {
            // Inherited methods are not searched, and the first method whose name matches is
            // invoked even if its parameters differ from args; with overloads, the pick depends on
            // the array order, which is not specified.
            Method[] methods = cls.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    result = method.invoke(obj, args);
                    return result;
                }
            }
        } catch (Throwable th) {
            // Any failure, including an exception thrown by the target method, is printed and
            // gives a null result, the same as a name that is not found.
            th.printStackTrace();
        }
        result = null;
        return result;
    }

    public static Object invokeByClassName(String className, Object obj, String methodName, Object... args) {
        Object result;
        try {
            Class cls = Class.forName(className);
            Method[] methods = cls.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    result = method.invoke(obj, args);
                    return result;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        result = null;
        return result;
    }

    public static Object invokeDeclaredMethod(Class cls, Object obj, String methodName, Class[] args, Object[] values) {
        Object result;
        try {
            // A method declared only on the parent makes this throw NoSuchMethodException, and the
            // catch retries on the superclass; reaching the null superclass of Object yields null.
            Method method = cls.getDeclaredMethod(methodName, args);
            method.setAccessible(true);
            result = method.invoke(obj, values);
        } catch (Throwable e) {
            if (e instanceof NoSuchMethodException) {
                Class superClass = cls.getSuperclass();
                if (superClass == null) {
                    result = null;
                    return result;
                }
                result = invokeDeclaredMethod(superClass, obj, methodName, args, values);
            } else if (e.getCause() instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(e.getCause().getMessage());
            } else {
                result = null;
            }
        }
        return result;
    }
}
