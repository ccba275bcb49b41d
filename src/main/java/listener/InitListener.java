package listener;

import app.ads3.AdConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Answer of SdkInitHelper: the in-house SDK info with its ad config, or why they are missing.
 */
public interface InitListener {
    void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 adConfig);

    void onError(int code, String message);
}
