/*
 * Stores expiry deadlines in the default MMKV store and compares them with the current time.
 * setExpiry and setExpiryHours write an absolute deadline in milliseconds under a caller-chosen
 * key, and isExpired reads it back. todayDate formats the current day. The stub and noop methods
 * return constants or do nothing.
 */
package app.migrate;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.core.settings.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExpiryUtils {

    /**
     * 判断是否过期
     */
    public static boolean isExpired(Context context, String key) {
        // With no context, the result is "not expired", not an error.
        if (context == null) {
            stubVoid(0.8838118175342541,true,-394255927,6621690234640082323L);
            return false;
        }
        // Without a logged-in user, the result is also "not expired", whatever is stored.
        if (AppSettings.getInstance().getUserInfo() == null) {
            stubFloat();
            return false;
        }
        // A key that was never set decodes as 0, and any current time is greater than 0, so an
        // unknown key counts as expired.
        long expiryTime = MMKV.defaultMMKV().decodeLong(key, 0L);
        return System.currentTimeMillis() > expiryTime;
    }

    /**
     * 获取今日的日期
     */
    public static String todayDate() {
        // A new formatter is built on each call, using the default locale and time zone. The
        // result has a four-digit year, then the month and day, joined by hyphens.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 设置过期
     */
    public static void setExpiry(Context context, String key, long expiryTime) {
        // A null context or an empty key writes nothing, so isExpired will keep treating that key
        // as expired.
        if (context == null || TextUtils.isEmpty(key)) {
            stubFloat();
            return;
        }
        long now = System.currentTimeMillis();
        // Stores now plus the duration, not the duration itself. For example, a duration of
        // 3,600,000 set at time T stores T + 3,600,000.
        MMKV.defaultMMKV().encode(key, now + expiryTime);
        logNoop();
    }

    public static void setExpiryHours(Context context, String key, int expiryHours) {
        // Converts hours to milliseconds. For example, 2 hours becomes 2 × 60 × 60 × 1000 =
        // 7,200,000 ms, which is then handed to setExpiry.
        long expiryTime = expiryHours * 60 * 60 * 1000L;
        setExpiry(context, key, expiryTime);
        stubRatio("ogr","ltw",-1458537939926590315L,0.91492677f);
    }
    public static boolean checkStub(float prime, double secondary, String prefix)
    {
        // 默认返回false，用于占位
        return false;
    }
    public static float stubRatio(String arg1,String arg2, long arg3,float arg4)
    {
        float out = 0.7449243f;
        return out;
        }
    public static float stubFloat()
    {
        float out = 0.5303404f;
        return out;
        }
    public static void logNoop(){}
    public static void stubVoid(double arg1,boolean arg2, int arg3,long arg4)
    {
        }
}
