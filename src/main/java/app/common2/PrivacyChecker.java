package app.common2;

import android.content.Context;

import app.common.AppEnv;
import app.sdk.core.settings.AppSettings;
import user.UserInfo;

/**
 * The app's privacy agreement, channel and meta-data values.
 */
public class PrivacyChecker {

    /** A meta-data value of the app's manifest, or null. */
    public static String getValue(Context context, String key) {
        return context == null ? null : AppEnv.getMetaData(context, key);
    }

    public static String readString(Context context, String key) {
        return getValue(context, key);
    }

    /** The app's channel code. */
    public static String getChannelCode(Context context) {
        UserInfo config = AppSettings.getInstance().getConfig();
        return config == null ? null : config.getChannel();
    }

    public static String getPrivacyLevel(Context context) {
        return getChannelCode(context);
    }

    /** Whether the user agreed to the privacy policy on the splash screen. */
    public static boolean isAgreed(Context context) {
        UserInfo info = AppSettings.getInstance().getUserInfo();
        return info != null && info.isAgreed();
    }

    public static boolean isPrivacyAgreed(Context context) {
        return isAgreed(context);
    }
}
