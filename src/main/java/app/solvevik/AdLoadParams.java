/*
 * Holds the AdConfig, start listener, main-process flag (preferCache) and SDK info that
 * SolveVikManager.loadAd fills and passes to AdRequester.start. Its three static checks return
 * fixed booleans whatever their arguments.
 */
package app.solvevik;

import com.bytedance.sdk.dp.DPSdk;

import app.ads3.AdConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdLoadParams {
    public AdConfig config;
    public DPSdk.StartListener listener;
    public boolean preferCache;

    public QfqSdkInfo sdkInfo;

    public static boolean checkOther(int value, boolean flag, float ratio, boolean other) {
        return false;
    }

    public static boolean checkFlags(boolean flag, int value, double low, double high) {
        return true;
    }

    public static boolean checkDefault() {
        return true;
    }
}
