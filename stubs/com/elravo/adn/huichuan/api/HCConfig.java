package com.elravo.adn.huichuan.api;

/** Stand-in for the Noah (Huichuan) ad SDK's config (ad service): how long a splash waits for its video. */
public final class HCConfig {

    private static int videoWaitTime = 2000;

    private HCConfig() {
    }

    public static int getVideoWaitTime() {
        return videoWaitTime;
    }
}
