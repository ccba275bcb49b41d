package com.elravo.adn.huichuan.data;

/** Stand-in for the Noah (Huichuan) ad SDK's material of an ad (ad service): app details and video. */
public class ApkMaterial {

    public String iconUrl;
    public String appName;
    public String versionName;
    public String authorName;
    public String privacyAgreementUrl;
    public String permissionUrl;
    public String functionDescUrl;
    /** Seconds since the epoch, as text. */
    public String publishTime;
    public VideoMaterial videoMaterial;

    public VideoMaterial getVideoMaterial() {
        return videoMaterial;
    }
}
