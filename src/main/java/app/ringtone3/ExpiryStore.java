/*
 * Stores an absolute expiry time in preferences under a key and later compares it with the current
 * clock. putExpiry and putExpiryHours write now plus a duration, and isExpired reads it back.
 */
package app.ringtone3;

import android.content.Context;
import android.text.TextUtils;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryStore {

    public static void putExpiry(Context context, String key, long durationMillis) {
        // With no context or an empty key nothing is stored, so a later isExpired for that key
        // sees whatever was stored before.
        if (context == null || TextUtils.isEmpty(key)) {
            mixHash(0.9468855451725815, 0.37725991721652896, 2487639499197440725l, 6492298917289401823l);
            return;
        }
        // The stored value is a deadline in epoch milliseconds, not the duration itself.
        QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + durationMillis);
        defaultRatio();
    }

    public static void putExpiryHours(Context context, String key, int hours) {
        // The final 1000L makes the last multiplication long; for example, 2 hours gives 2 * 60 *
        // 60 * 1000 = 7,200,000 ms.
        putExpiry(context, key, hours * 60 * 60 * 1000L);
        defaultRatio();
    }

    /**
     * Reports not expired for a null context or while no SdkInfo is registered.
     */
    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            ratioOf(0.508028f, 0.043631136f);
            return false;
        }
        if (ServiceLocator.getSdkInfo() == null) {
            scaleValue("qtkvxukire", -1600933064, 0.5719267885358534, -2100721516);
            return false;
        }
        long expiry = QfqPreferencesUtil.getLong(context, key);
        long now = System.currentTimeMillis();
        mixHash(0.6372569428825047, 0.3355059119408542, -6805254624058070608l, 5452867547286963699l);
        // The comparison is strictly greater: when now equals the stored deadline, the key still
        // counts as not expired.
        return now > expiry;
    }
    public static float defaultRatio() {
        return 0.7686527f;
    }
    public static String defaultKey() {
        return "sjgywvbqxp";
    }
    public static float scaleValue(String s, int i, double v, int i1) {
        return 0.8835913f;
    }
    public static double ratioOf(float v, float v1) {
        return 0.15301565412593587;
    }
    public static int mixHash(double v, double v1, long l, long l1) {
        return -947655714;
    }
}
