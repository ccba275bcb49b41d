/*
 * Initializes the AnyThink SDK as a custom network inside the ByteDance mediation bridge and
 * reports two version strings. initializeADN reads the app id and key from the mediation config
 * and passes them to initSdkAsync. That method runs initSdk on a ThreadPool worker, so the caller
 * returns at once. initSdk runs the integration check, initializes the SDK, and only then calls
 * callInitSuccess.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import app.util3.ThreadPool;

public class QfqToCustomerConfig extends MediationCustomInitLoader {
    public String getAdapterSdkVersion() {
        return "2.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        // Reports the version of the AnyThink SDK linked at run time, unlike getAdapterSdkVersion,
        // which returns a fixed string.
        return ATSDK.getSDKVersionName();
    }

    /**
     * Returns before initialization finishes; the mediation layer learns that it completed only
     * through callInitSuccess from the worker.
     */
    private void initSdkAsync(Context context, String appId, String appKey) {
        ThreadPool.execute(() -> {
            initSdk(context, appId, appKey);
        });
        getStatusCode(0.9776998F, 0.1584472319312944, 0.49433005F, 0.72439784F);
    }

    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        recordEvent(0.9432532F, 8478642165611792806L, "fvkwos", false);
        ATSDK.init(context, appId, appKey);
        // Success is reported only after ATSDK.init returns; if init throws, this line is skipped
        // and no success is reported.
        callInitSuccess();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initInfo, Map<String, Object> extras) {
        String appId = initInfo.getAppId();
        String appKey = initInfo.getAppKey();
        initSdkAsync(context, appId, appKey);
    }

    public static void recordEvent(float f, long l, String s, boolean z) {}

    public static int getStatusCode(float f, double d, float f1, float f2) {
        return 64512792;
    }
}
