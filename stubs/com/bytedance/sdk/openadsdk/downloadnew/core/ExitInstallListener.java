package com.bytedance.sdk.openadsdk.downloadnew.core;

/** Stand-in for the CSJ ad SDK's exit-install callback (ad service). */
public interface ExitInstallListener {

    void onExitInstall();
}
