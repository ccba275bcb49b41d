/*
 * Writes the ringtone URI into vendor-specific Settings.System keys chosen by Build.BRAND,
 * compared case-insensitively. Each brand is checked in its own try block, so a failed write for
 * one brand does not stop the others.
 */
package app.ringtone2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSlotWriter {

    /**
     * 写入不同品牌手机的铃声配置项到系统设置中
     */
    public static boolean writeRingtoneSettings(Context ctx, Uri ringUri, String path) {
        final ContentResolver cr = ctx.getContentResolver();
        // ret records whether any brand branch succeeded; it only decides whether the fallback key
        // lookup runs.
        boolean ret = false;

        // A null URI is stored as an empty string in the string settings.
        final String ringUriStr = (ringUri == null ? "" : ringUri.toString());
        try {
            if (Build.BRAND.equalsIgnoreCase("OPPO")) {
                Settings.System.putString(cr, "ringtone_sim2", ringUriStr);
                ret = true;
            }
        } catch (Exception e) {
        }

        try {
            if (Build.BRAND.equalsIgnoreCase("vivo")) {
                Settings.System.putString(cr, "ringtone_sim2", ringUriStr);
                ret = true;
            }
        } catch (Exception e) {
        }

        // ret is set outside the try for Huawei and Honor, so the fallback is skipped for them
        // even when a write throws; the raw file path is stored beside the URI.
        if (Build.BRAND.equalsIgnoreCase("Huawei")
                || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(cr, "ringtone2", ringUriStr);
                //保存铃声路径
                Settings.System.putString(cr, "ringtone2_path", path);
            } catch (Exception e) {
            }
            ret = true;
        }

        try {
            if (Build.BRAND.equalsIgnoreCase("TCT")) {
                Settings.System.putString(cr, "ringtone2", ringUriStr);
                ret = true;
            }
        } catch (Exception e) {
        }

        try {
            if (Build.BRAND.equalsIgnoreCase("LeEco")) {
                Settings.System.putString(cr, "leui_ringtone_slot2", ringUriStr);
                ret = true;
            }
        } catch (Exception e) {
        }

        //三星机型, 用类型128设置铃声
        try {
            if (Build.BRAND.equalsIgnoreCase("samsung")) {
                // Samsung goes through RingtoneManager with type 128 and the Uri object instead of
                // a settings string.
                RingtoneManager.setActualDefaultRingtoneUri(ctx, 128, ringUri);
                ret = true;
            }
        } catch (Exception e) {
        }

        //小米机型设置
        try {
            if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
                android.provider.Settings.System.putString(cr, "ringtone_sound_slot_1", ringUriStr);
                android.provider.Settings.System.putString(cr, "ringtone_sound_slot_2", ringUriStr);
                ret = true;
            }
        } catch (Exception e) {
        }

        //非以上品牌，写入getSlotKey返回的设置项
        if (!ret) {
            try {
                String slotKey = getSlotKey(ctx);
                // Nothing is written when the key is null or empty.
                if (!TextUtils.isEmpty(slotKey))
                    Settings.System.putString(cr, slotKey, ringUriStr);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // true is returned whenever the fallback does not throw, even when no key was written.
        return true;
    }

    private static String getSlotKey(Context ctx) {
        return null;
    }
}
