package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

/** Stand-in for the CSJ ad SDK's manager (ad service). */
public interface TTAdManager {

    TTAdNative createAdNative(Context context);

    String getSDKVersion();

    String getPluginVersion();

    String getBiddingToken(AdSlot adSlot);

    String getBiddingToken(AdSlot adSlot, boolean serverBidding, int adType);

    <T> T getExtra(Class<T> type, Bundle bundle);

    int getThemeStatus();

    void setThemeStatus(int status);

    void register(Object listener);

    void unregister(Object listener);

    void requestPermissionIfNecessary(Context context);

    boolean tryShowInstallDialogWhenExit(Activity activity, ExitInstallListener listener);

    boolean onlyVerityPlayable(String codeId, int type, String adId, String creativeId, String ext);
}
