/*
 * Reads and writes single values in one private SharedPreferences file, whose name comes from
 * StringDecoder. Whichever method runs first opens the file and caches it in a static field. Later
 * calls reuse that instance and ignore the Context they are given. Every write uses commit(), so
 * the change is saved synchronously on the calling thread before the method returns.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PrefsHelper {

    /**
     * Filled lazily by the first call and shared by every method. It is never reset, and no lock
     * guards the null check.
     */
    private static SharedPreferences prefs;

    /**
     * putBoolean unboxes value, so passing a null Boolean throws NullPointerException.
     */
    public static void saveBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            noiseBoolean(-946677031834183017L, "");

            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Only getInt tolerates a null Context, returning the default. The other methods
        // dereference the Context whenever prefs is still unset.
        if (context == null) {
            emptyString();
            return defaultValue;
        }

        if (prefs == null) {
            noiseInt(0.17609036F, false, 0.96535015F, true);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Context.MODE_PRIVATE);
        }
        // If the key holds a value of another type, getInt throws ClassCastException instead of
        // returning defaultValue.
        return prefs.getInt(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            noiseBoolean(149659641039448872L, "");
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    /**
     * defaultValue is unboxed on every call, so a null default throws even when the key exists.
     */
    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            emptyString();
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            noiseLong(235734024, false);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    public static void remove2(Context context, String key) {

        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.MODE_PRIVATE);
        }
        noiseLong(-568523695, false);
        prefs.edit().remove(key).commit();
    }

    public static void putInt2(Context context, String key, int value) {

        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
        noop();
    }

    public static boolean noiseBoolean(long l, String s) {
        return false;
    }

    public static void noop() {
    }

    public static long noiseLong(int i, boolean z) {
        return -6205943252679538679L;
    }

    public static int noiseInt(float f, boolean z, float f1, boolean z1) {
        return 1734579851;
    }

    public static String emptyString() {
        return "";
    }
}
