/*
 * Initialises the Kuaishou ads SDK for the mediation layer. initializeADN hands the work to
 * AsyncRunner.execute, and initKsSdk then builds an SdkConfig from the configured app ID, with
 * notifications off and a KsControllerImpl controller, and reports success back.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsControllerImpl;

/**
 * 快手自定义渠道：初始化
 */
public class QfqKsCustomerConfig extends MediationCustomInitLoader {

    /**
     * 初始化快手SDK，完成后回传初始化成功
     */
    private void initKsSdk(Context context, MediationCustomInitConfig config) {
        // Passing the application context rather than the given one avoids tying the SDK to a
        // shorter-lived context such as an Activity.
        Context appContext = context.getApplicationContext();

        KsAdSDK.init(appContext, new SdkConfig.Builder()
                .appId(config.getAppId())
                .showNotification(false)
                .customController(new KsControllerImpl())
                .build());

        // 回传SDK初始化结果
        // Return the result of the SDK init
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    public String getAdapterSdkVersion() {
        // The adapter version is a fixed string, separate from the network SDK version returned by
        // getNetworkSdkVersion.
        return "2.0.0";
    }

    @Override
    public void initializeADN(Context context,
                              MediationCustomInitConfig config,
                              Map<String, Object> map) {
        // 交给异步执行器完成初始化
        AsyncRunner.execute(() -> initKsSdk(context, config));
    }
}
