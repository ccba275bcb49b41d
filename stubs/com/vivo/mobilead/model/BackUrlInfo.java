package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK's return link of an ad's landing page (ad service): the link and its button text. */
public class BackUrlInfo {

    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getBtnName() {
        return btnName;
    }
}
