package com.elravo.adn.huichuan.data;

/** Stand-in for the Noah (Huichuan) ad SDK's ad data (ad service). */
public class AdInfo {

    public ApkMaterial material;
}
