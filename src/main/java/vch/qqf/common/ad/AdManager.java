package vch.qqf.common.ad;

import android.text.TextUtils;

import app.sdk2.ServiceLocator;

/**
 * Which ads the app leaves out: all of them when the config ignores ads in debug, and any ad
 * without a place.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return TextUtils.isEmpty(adCode) || ServiceLocator.getInstance().isAdIgnoredOnDebug();
    }
}
