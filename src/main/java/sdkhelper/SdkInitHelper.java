package sdkhelper;

import android.app.Application;

import org.json.JSONObject;

import app.ads3.AdConfig2;
import listener.InitListener;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Hands the content SDK setup what it needs: the in-house SDK info the app was started with, and
 * the ad config carried in its custom config (empty when it carries none).
 */
public final class SdkInitHelper {
    private static final SdkInitHelper HELPER = new SdkInitHelper();

    private SdkInitHelper() {
    }

    public static SdkInitHelper getHelper() {
        return HELPER;
    }

    public void init(Application app, InitListener listener) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo == null) {
            listener.onError(401, "sdk info missing");
            return;
        }
        JSONObject custom = sdkInfo.getCustomConfig();
        AdConfig2 adConfig = custom == null ? null : QfqStringUtil.fromJson(custom.toString(), AdConfig2.class);
        if (adConfig == null) {
            adConfig = new AdConfig2();
        }
        if (adConfig.init == null) {
            // no content app id configured: the SDK starts without one
            adConfig.init = adConfig.new InitConfig();
        }
        listener.onSuccess(sdkInfo, adConfig);
    }
}
