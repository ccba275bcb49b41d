package com.elravo.api;

/** Stand-in for the Noah ad SDK's details of a download ad's app (ad service). */
public class DownloadApkInfo {

    public String iconUrl;
    public String appName;
    public String versionName;
    public String authorName;
    public String privacyAgreementUrl;
    public String permissionUrl;
    public String functionDescUrl;
    public long apkPublishTime;
    public long fileSize;
}
