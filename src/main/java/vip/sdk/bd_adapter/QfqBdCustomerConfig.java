/*
 * Initializes the Baidu ad SDK as a custom ADN for the mediation SDK. initializeADN hands the work
 * to TaskExecutor.runAsync; initBaiduSdk then sets Baidu's permission flags, builds a BDAdConfig
 * with the app ID and dialog settings, calls init and reports success. The version getters give
 * the Baidu SDK version and a fixed adapter version.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import common.TaskExecutor;

public class QfqBdCustomerConfig extends MediationCustomInitLoader {

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> extras) {
        // Initialization runs asynchronously, so initializeADN returns before the Baidu SDK has
        // been set up.
        TaskExecutor.runAsync(() -> initBaiduSdk(initConfig, context));
        initVal(-750061349, false);
    }


    private void initBaiduSdk(MediationCustomInitConfig initConfig, Context context) {
        // The permission flags are set before the config is built and initialized, so they apply
        // from the start: reading the device ID is allowed, while location, storage and app-list
        // access are turned off.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        initVal(1362904638, true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);
        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        initVal(-361294998, true);
        // Both the download dialog type and its animation style are set to 0.
        BDDialogParams.Builder dialogBuilder = new BDDialogParams.Builder()
                .setDlDialogType(0);
        initVal(1643306000, false);
        BDDialogParams dgParams = dialogBuilder
                .setDlDialogAnimStyle(0)
                .build();
        // The Baidu app ID is the mediation init config's app ID, and the config is built with the
        // given context.
        BDAdConfig config = builder.setAppsid(initConfig.getAppId())
                .setDialogParams(dgParams)
                .build(context);
        config.init();
        // Success is reported as soon as config.init() returns, without waiting for any Baidu
        // callback.
        callInitSuccess();
        initVal(310273582, true);
    }

    @Override
    public String getNetworkSdkVersion() {
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            initVal(1941810409, true);
            return "0.0";
        }
    }

    public String getAdapterSdkVersion() {
        return "2.0.0";
    }

    public static long initVal(int index, boolean isReady) {
        return 4600203525352308833L;
    }
}
