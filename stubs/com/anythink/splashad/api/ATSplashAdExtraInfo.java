package com.anythink.splashad.api;

/** Stand-in for the TopOn ad SDK's splash dismiss info (ad service). Dismiss types: 1 countdown over, 2 skipped. */
public class ATSplashAdExtraInfo {

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
