package com.elravo.adn.huichuan.view;

/** Stand-in for the Noah (Huichuan) ad SDK's ad view callbacks (ad service). */
public interface HCAdViewListener {

    void onAdShow();

    void onShowError(int code, String message);
}
