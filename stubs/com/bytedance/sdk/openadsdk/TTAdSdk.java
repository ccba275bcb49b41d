package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.mediation.MediationAdNative;

/**
 * Stand-in for the CSJ (Pangle) ad SDK entry with its GroMore mediation (ad service): the manager
 * makes loaders that go through the mediation stand-in, which initialises the custom ADNs on first use.
 */
public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager() {
        private int themeStatus;

        @Override
        public TTAdNative createAdNative(Context context) {
            // Loaders made here build ads locally through the mediation code instead of requesting
            // them from the real SDK's servers.
            return new MediationAdNative(context);
        }

        @Override
        public String getSDKVersion() {
            return "5.9.0.6";
        }

        @Override
        public String getPluginVersion() {
            return getSDKVersion();
        }

        @Override
        public String getBiddingToken(AdSlot adSlot) {
            return "";
        }

        @Override
        public String getBiddingToken(AdSlot adSlot, boolean serverBidding, int adType) {
            return "";
        }

        @Override
        public <T> T getExtra(Class<T> type, Bundle bundle) {
            return null;
        }

        @Override
        public int getThemeStatus() {
            return themeStatus;
        }

        @Override
        public void setThemeStatus(int status) {
            themeStatus = status;
        }

        @Override
        public void register(Object listener) {
        }

        @Override
        public void unregister(Object listener) {
        }

        // Does nothing here; the real SDK requests missing runtime permissions.
        @Override
        public void requestPermissionIfNecessary(Context context) {
        }

        @Override
        public boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener) {
            return false;
        }

        @Override
        public boolean onlyVerityPlayable(String codeId, int type, String adId, String creativeId, String ext) {
            return false;
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
