package com.vivo.ad.event;

/** Stand-in for the vivo ad SDK's ad view event callbacks (ad service). */
public interface AdEventListener {

    void onAdShow();

    void onAdClick(int x, int y);
}
