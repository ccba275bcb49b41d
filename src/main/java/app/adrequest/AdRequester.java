/*
 * Configures and starts the content SDK from AdLoadParams. Debug mode follows the SDK info, and a
 * live app id is set only when the config has an init block.
 */
package app.adrequest;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.solvevik.AdLoadParams;

/**
 * Starts the short-drama content SDK with the loaded ad config; the params' listener hears the result.
 */
public class AdRequester {

    public void start(Context context, AdLoadParams params) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(params.sdkInfo != null && params.sdkInfo.isDebug());
        if (params.config.init != null) {
            builder.liveConfig(new DPSdkConfig.LiveConfig().setGeneralAppId(params.config.init.app_id));
        }
        try {
            DPSdk.init(context, null, builder.build());
            DPSdk.start(params.listener);
        } catch (Exception e) {
            params.listener.onStartComplete(false, e.getMessage());
        }
    }
}
