package vch.qqf.common.utils;

import android.content.Context;

import app.common.AppEnv;

/**
 * Process and manifest helpers of the qfq layer; the work is AppEnv's.
 */
public class QfqSystemUtil {

    public static String getMetaData(Context context, String key) {
        return AppEnv.getMetaData(context, key);
    }

    public static boolean isMainProcess(Context context) {
        return AppEnv.isMainProcess(context);
    }

    public static String getProcessName(Context context) {
        return AppEnv.getProcessName(context);
    }
}
