package com.elravo.adn.huichuan.api;

/** Stand-in for the Noah (Huichuan) ad SDK's ad callbacks (ad service). */
public interface HCAdListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
