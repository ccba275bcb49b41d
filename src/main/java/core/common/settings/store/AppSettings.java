/*
 * Singleton that reads, writes and removes the saved partner token under one key in the default
 * MMKV store, so the value outlasts the process.
 */
package core.common.settings.store;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 登录设置：保存的合作应用标识
 */
public class AppSettings {

    private static final String KEY_TOKEN = "partner_token";
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getSettings() {
        return INSTANCE;
    }

    /** 保存的合作应用标识，没有时为 null */
    public String getStoredToken(Context context) {
        // Answers null when nothing has been stored, or after clearToken.
        return MMKV.defaultMMKV().decodeString(KEY_TOKEN, null);
    }

    public void setStoredToken(String token) {
        MMKV.defaultMMKV().encode(KEY_TOKEN, token);
    }

    public void clearToken(Context context) {
        MMKV.defaultMMKV().removeValueForKey(KEY_TOKEN);
    }
}
