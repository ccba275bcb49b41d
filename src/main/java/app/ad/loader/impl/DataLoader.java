/*
 * Answers the data-loader interface with fixed values: install-expired and manual-ad checks both
 * report false. The config string is whatever AdBridge holds as its stored value, read fresh on
 * each getConfig call.
 */
package app.ad.loader.impl;

import app.ads.AdBridge;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdBridge.getStoredValue();
    }

    public static String getChannelName(boolean enabled, int version) {
        return "";
    }

    public static boolean isVerified(boolean flag, long timestamp) {
        return false;
    }

    public static int getVersionCode() {
        return -1634744615;
    }
}
