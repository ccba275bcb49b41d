package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

/** Stand-in for the Noah ad SDK's init config (ad service): the app key and the device-id hooks. */
public class NoahSdkConfig {

    private final String appKey;
    private final NoahOuterSettings outerSettings;

    private NoahSdkConfig(String appKey, NoahOuterSettings outerSettings) {
        this.appKey = appKey;
        this.outerSettings = outerSettings;
    }

    public String getAppKey() {
        return appKey;
    }

    public NoahOuterSettings getOuterSettings() {
        return outerSettings;
    }

    /** Where the SDK reads device identifiers; the app may blank them. */
    public abstract static class NoahOuterSettings {
        public String getImei(TelephonyManager manager) {
            return null;
        }

        public String getImei(TelephonyManager manager, int slot) {
            return null;
        }

        public String getDeviceId(TelephonyManager manager) {
            return null;
        }

        public String getDeviceId(TelephonyManager manager, int slot) {
            return null;
        }

        public String getMacAddress(WifiInfo info) {
            return null;
        }

        public byte[] getHardwareAddress(NetworkInterface networkInterface) {
            return null;
        }

        public String getOAID() {
            return null;
        }
    }

    public static class Builder {
        private String appKey;
        private NoahOuterSettings outerSettings;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings settings) {
            this.outerSettings = settings;
            return this;
        }

        public NoahSdkConfig build() {
            return new NoahSdkConfig(appKey, outerSettings);
        }
    }
}
