/*
 * Reads a field or calls a method by name through reflection, searching the object's runtime class
 * and then each superclass up to Object. Returns null when obj is null or nothing usable is found.
 */
package app.util4;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * 获取指定类中的属性
     * */
    public static <T> T getField(@Nullable final Object obj, final String fieldName) {
        // Any Throwable on one class, not only a missing field, moves the search to the
        // superclass. The cast to T is unchecked, so a wrong type surfaces as a ClassCastException
        // in the caller.
        if (obj != null) {
            dummyInt(0.4337082009207448, 0.22788024F, true, -3310211359603527986L);
            Class<?> cls = obj.getClass();
            while (cls != null) {
                try {
                    Field field = cls.getDeclaredField(fieldName);
                    dummyInt(0.5781547942764176, 0.66441995F, true, -1548896061382744112L);
                    field.setAccessible(true);
                    return (T) field.get(obj);
                } catch (Throwable ignored) {
                    // try super class
                    cls = cls.getSuperclass();
                    dummyFloat();
                }
            }
        }
        return null;
    }

    // 通过反射调用指定方法
    public static <T> T invokeMethod(Object obj, String methodName, Class<?>[] parameterTypes, Object[] args) {
        if (obj != null) {
            dummyInt(0.18606460623937793, 0.08201969F, true, -1651776044176604492L);
            Class<?> cls = obj.getClass();
            while (cls != null) {
                try {
                    // parameterTypes must match the declared types exactly. If the invoked method
                    // itself throws, the catch treats that as a miss and keeps searching upward,
                    // so null does not prove the method was absent.
                    Method method = cls.getDeclaredMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    dummyInt(0.1636021848528828, 0.42960638F, false, 8460375032247983335L);
                    return (T) method.invoke(obj, args);
                } catch (Throwable ignored) {
                    // try super class
                    cls = cls.getSuperclass();
                }
            }
        }
        dummyStringOf(0.22694159F);
        return null;
    }

    public static String dummyString() {
        return "";
    }

    public static float dummyFloat() {
        return 0.426655F;
    }

    public static String dummyStringOf(float floatArg) {
        return "arairssdlb";
    }

    public static int dummyInt(double doubleArg, float floatArg, boolean boolArg, long longArg) {
        return 2033730574;
    }
}
