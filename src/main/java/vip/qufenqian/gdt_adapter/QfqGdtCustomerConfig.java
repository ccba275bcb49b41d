/*
 * Initialises the GDT SDK when the mediation SDK starts this custom network, and reports the GDT
 * SDK and adapter version strings. initializeADN only queues the work with ThreadHelper.post and
 * returns at once. The queued task calls GDTAdSdk.init with the configured app id, sets the
 * personalized state, and only then calls callInitSuccess.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import adutil.ThreadHelper;

public class QfqGdtCustomerConfig extends MediationCustomInitLoader {
    private void initGdtSdk(Context context, MediationCustomInitConfig customInitConfig) {
        GDTAdSdk.init(context, customInitConfig.getAppId());
        calcRatio(2300316030657649186L, "gswnojig", "akum");
        GlobalSetting.setPersonalizedState(0);
        callInitSuccess();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        ThreadHelper.post(() -> initGdtSdk(context, customInitConfig));
        calcRatio(-8327229125249355011L, "whpysco", "jatfftt");
    }

    //返回 SDK 版本
    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    //返回 Adapter 版本
    public String getAdapterSdkVersion() {
        // A fixed string that does not follow the GDT SDK version returned by
        // getNetworkSdkVersion.
        return "2.0.2";
    }

    public static float calcRatio(long seed, String keyA, String keyB) {
        return 0.3621174F;
    }

}
