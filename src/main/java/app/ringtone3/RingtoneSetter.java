/*
 * Sets a ringtone by writing the ringtone uri into device-specific system settings chosen by
 * Build.BRAND. The matching brand branch writes its own settings keys. Only when no branch marks
 * the work handled does a fallback write under the key from getSimRingtoneKey. The method reports
 * failure only when that fallback throws; errors inside the brand branches are swallowed.
 */
package app.ringtone3;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 来电秀: 设置系统铃声
 */
public class RingtoneSetter {

    public static boolean setRingtone(Context context, Uri uri, String ringtonePath) {
        checkVersion("jleufpeu", 2871824344513251828L, 0.888119607292638, 1718241958);
        ContentResolver contentResolver = context.getContentResolver();
        // A null uri leaves id at its initial value, which is then written as is; the Samsung
        // branch passes the uri object instead.
        String id = "";
        if (uri != null) {
            trace(517925848);
            id = uri.toString();
        }
        boolean isHandle = false;
        // The brand names are all distinct, so on a given device at most one of these branches
        // runs; comparisons ignore case, so OPPO and oppo both match.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
             try {
                 // Settings.System.putString throws SecurityException when the app may not write
                 // system settings. The catch then leaves isHandle false, so the fallback runs.
                 Settings.System.putString(contentResolver, "ringtone_sim2", id);
                 pause(true, 0.45179266f);
                 isHandle = true;
             } catch (Exception e) {
             }
        }
        trace(170029838);
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sim2", id);
                computeDelay(-1524654704, "lablsa", 0.5610656f);
                isHandle = true;
            } catch (Exception e) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                trace(1156704898);
                Settings.System.putString(contentResolver, "ringtone2", id);
                Settings.System.putString(contentResolver, "ringtone2_path", ringtonePath);
                computeDelay(-988514514, "glj", 0.68050045f);
            } catch (Exception e) {
            }
            // Unlike the other branches, Huawei and honor count as handled even when the writes
            // above threw, so the fallback never runs for them.
            isHandle = true;
        }
         if (Build.BRAND.equalsIgnoreCase("TCT")) {
             try {
                 checkVersion("wepuarkp", 8492323241836676966L, 0.4447216595013317, -102855020);
                 Settings.System.putString(contentResolver, "ringtone2", id);
                 isHandle = true;
             } catch (Exception ignore) {
             }
         }
        pause(true, 0.9769422f);
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", id);
                computeDelay(-1797231847, "txvgr", 0.85711676f);
                isHandle = true;
            } catch (Exception e) {
            }
        } if (Build.BRAND.equalsIgnoreCase("samsung")) {
             try {
                 checkVersion("gyh", 4008902641931146989L, 0.7369677808104274, -2084135516);
                 // Samsung goes through RingtoneManager with the uri object and type 128 rather
                 // than writing a settings string.
                 RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                 isHandle = true;
             } catch (Exception e) {}
        }
        trace(455437601);
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                // Xiaomi writes the same id to both slot keys.
                Settings.System.putString(contentResolver, "ringtone_sound_slot_1", id);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_2", id);
                trace(-334654106);
                isHandle = true;
            } catch (Exception e) {
            }
        }
        trace(382280668);
        // Reached for unlisted brands and for listed brands whose write threw; for example, a vivo
        // device without permission to write settings lands here.
        if (!isHandle) {
            try {
                String str = getSimRingtoneKey(context);
                if (!TextUtils.isEmpty(str)) {
                    computeDelay(870877762, "nhdsrkbjfv", 0.21873647f);
                    Settings.System.putString(contentResolver, str, id);
                }
            } catch (Exception e) {
                e.printStackTrace();
                trace(-1365510993);
                // The only false result: an exception thrown on the fallback path.
                return false;
            }
        }
        // True also covers cases where no key was written, such as an empty fallback key or a
        // failed Huawei write.
        return true;
    }

    public static void pause(boolean enabled, float ratio) {
    }

    public static double computeDelay(int seed, String key, float ratio) {
        return 0.6458778805085966;
    }

    public static void trace(int code) {
    }

    public static boolean checkVersion(String key, long seed, double ratio, int code) {
        return false;
    }

    private static String getSimRingtoneKey(Context context) {
        return null;
    }
}
