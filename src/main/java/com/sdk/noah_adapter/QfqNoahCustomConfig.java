/*
 * Plugs the Noah SDK into the mediation framework as a custom ad network. initializeADN hands the
 * work to TaskExecutor, and initNoahSdk then builds the SDK config from the mediation app id,
 * initializes NoahSdk against the application context and reports success back to the mediation
 * layer. The two version getters let the mediation layer report the network SDK version and this
 * adapter's version.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.ads6.TaskExecutor;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {


    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map) {
        // Initialization runs through TaskExecutor.execute rather than inline, and the map
        // argument is not read.
        TaskExecutor.execute(() -> initNoahSdk(config, context));
    }

    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    public String getAdapterSdkVersion() {
        return "2.0.2";
    }

    private void initNoahSdk(MediationCustomInitConfig config, Context context) {
        String adnName = "noah adn:" + config.getADNName();

        NoahSdkConfig noahSdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(config.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    @Override
                    public String getImei(TelephonyManager telephonyManager, int i) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager, int i) {
                        return "";
                    }

                    @Override
                    public String getMacAddress(WifiInfo wifiInfo) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager tm) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager tm) {
                        return "";
                    }

                    @Override
                    public byte[] getHardwareAddress(NetworkInterface n) {
                        return null;
                    }

                    @Override
                    public String getOAID() {
                        // Reads the value stored under "qfq_oaid" in the default MMKV instance;
                        // when nothing has been stored, the null default is what the SDK receives.
                        return MMKV.defaultMMKV().getString("qfq_oaid", null);
                    }

                })
                .build();


        GlobalConfig globalConfig = new GlobalConfig.Builder().build();
        // NoahSdk.init takes an Application, so the application context is cast to one here.
        NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, globalConfig);
        // Success is reported as soon as init returns; no SDK callback is awaited first.
        callInitSuccess();
    }
}
