package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's ad data (ad service). Ad types: 1 web, 2 app, 6 brand, 8 quick app;
 * style 20 is the icon-with-text banner.
 */
public class AdModel {

    private final int adType;
    private final int adStyle;
    private final boolean gifAd;
    private final AdDescInfo adDescInfo;
    private final AppInfo appInfo;
    private AdMaterial adLabelMaterial;
    private AdMaterial closeMaterial;

    public AdModel(int adType, int adStyle, boolean gifAd, AdDescInfo adDescInfo, AppInfo appInfo) {
        this.adType = adType;
        this.adStyle = adStyle;
        this.gifAd = gifAd;
        this.adDescInfo = adDescInfo;
        this.appInfo = appInfo;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public boolean isGifAd() {
        return gifAd;
    }

    public boolean isWebAd() {
        return adType == 1;
    }

    public boolean isAppAd() {
        return adType == 2;
    }

    public boolean isQuickAppAd() {
        return adType == 8;
    }

    public AdDescInfo getAdDescInfo() {
        return adDescInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public AdMaterial getAdLabelMaterial() {
        return adLabelMaterial;
    }

    public AdMaterial getCloseMaterial() {
        return closeMaterial;
    }

    public void setMaterials(AdMaterial adLabelMaterial, AdMaterial closeMaterial) {
        this.adLabelMaterial = adLabelMaterial;
        this.closeMaterial = closeMaterial;
    }
}
