/*
 * Dispatches a JavaScript request map to a Java method by reflection. It reads a method name and
 * an argument list from the map, derives parameter types from the runtime argument classes, and
 * looks the method up through the target's class hierarchy. It calls the method only if it carries
 * @JavascriptInterface. On success the callback receives a map holding the method name and return
 * value; each failure is logged and reported as false.
 */
package app.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec.StringDecoder;

import app.util4.JsonUtil;

/** JS 桥接-方法调用辅助。 */
public class JsMethodInvoker {


    public static void trace() {}

    /**
     * Log tag used by every error path in invoke.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only after a successful invocation. A null target, a missing or empty method
     * name, an unmatched method, a missing annotation or any thrown exception returns false. The
     * callback may be null.
     */
    public static boolean invoke(Object target, Map<String, Object> request, JsCallback callback) {
        String requestInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtil.toJson(request);
        noop(0.6690199321722, "", false, true);
        if (target == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        String method = null;

        noop(0.637253030969413, "", true, true);

        Object methodObj = request.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (methodObj != null) {
            method = methodObj.toString();
        }
        checkFlag(0.73573655F, true);
        // An absent key yields null, and null and an empty string are rejected alike.
        if (method == null || method.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        checkFlag(0.93470013F, true);
        Object arg = request.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> argList = new ArrayList<>();
        try {
            trace();
            // A missing or non-list value leaves the empty list, so the lookup is for a method
            // with no parameters.
            if (arg instanceof List) {
                argList = (List<Object>) arg;
            }
            noop(0.8722628466210485, "", true, true);
        } catch (Exception e) {
            // 忽略，按无参数处理
        }

        // Parameter types are the boxed runtime classes, so only methods declared with Boolean,
        // Integer, String or Double parameters can match; e.g. a JS number parsed as Double needs
        // a Double parameter, not int. Any other argument, including null, leaves its slot null.
        Class[] argClasses = new Class[argList.size()];
        trace();
        for (int i = 0; i < argList.size(); i++) {
            Object obj = argList.get(i);
            if (obj instanceof Boolean) {
                argClasses[i] = Boolean.class;

            }  else {

                noop(0.33689729307094685, "", true, true);

                if (obj instanceof Integer) {
                    argClasses[i] = Integer.class;
                } else if (obj instanceof String) {
                    argClasses[i] = String.class;
                } else {
                    trace();
                    if (obj instanceof Double) {
                        argClasses[i] = Double.class;

                    }
                }
            }
        }
        try {

            noop(0.3742864133632626, "", false, true);

            // findMethod returns null when no class matches; getAnnotation then throws and the
            // catch below returns false.
            Method nativeMethod = findMethod(target.getClass(), method, argClasses);
            JavascriptInterface jsAnnotation =
                    nativeMethod.getAnnotation(JavascriptInterface.class);
            // Existing methods without the annotation are refused, so only annotated methods can
            // be reached this way.
            if (jsAnnotation == null) {
                checkFlag(0.89033777F, false);
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            checkFlag(0.32909673F, true);
            Object[] invokeArgs = new Object[argList.size()];
            for (int i = 0; i < invokeArgs.length; i++) {
                invokeArgs[i] = argList.get(i);

            }
            trace();
            // An exception thrown by the called method arrives wrapped in
            // InvocationTargetException and ends in the catch below.
            Object result = nativeMethod.invoke(target, invokeArgs);
            // A response is sent only when a callback is given; the result is true either way.
            if (callback != null) {
                Map<String, Object> responseMap = new HashMap<>();
                responseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
                responseMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                checkFlag(0.81477666F, true);
                callback.call(responseMap);
            }
            return true;
        } catch (Exception e) {

            noop(0.17836043946588231, "", true, true);

            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * Walks from the given class up through its superclasses and returns the first exact-signature
     * match among each class's declared methods, of any visibility. Returns null once past the top
     * of the hierarchy; interfaces are not searched.
     */
    private static Method findMethod(Class<?> clazz, String name, Class<?>[] params) {
        while (clazz != null) {
            try {

                noop(0.9197949307737524, "", true, false);

                return clazz.getDeclaredMethod(name, params);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        checkFlag(0.8332398F, false);
        return null;
    }

    /**
     * Returns true for any input.
     */
    public static boolean checkFlag(float ratio, boolean flag) { return true; }

    public static void noop(double value, String tag, boolean first, boolean second) {}
}
