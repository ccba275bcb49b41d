package com.elravo.adn.huichuan.utils;

import android.text.TextUtils;

import com.elravo.adn.huichuan.data.ApkMaterial;

/** Stand-in for the Noah (Huichuan) ad SDK's material checks (ad service). */
public final class HCAdValidator {

    private HCAdValidator() {
    }

    /** App details are shown only when the material names the app. */
    public static boolean shouldHideApkInfo(ApkMaterial material) {
        return material == null || TextUtils.isEmpty(material.appName);
    }
}
