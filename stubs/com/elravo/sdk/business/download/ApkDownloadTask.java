package com.elravo.sdk.business.download;

import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.engine.AdEngine;

/** Stand-in for the Noah ad SDK's app download task (ad service): a download ad's app details; nothing is fetched. */
public abstract class ApkDownloadTask {

    protected final AdEngine adEngine;
    protected final AdAdapter adapter;
    protected int taskType;
    private DownloadApkInfo started;

    protected ApkDownloadTask(AdEngine adEngine, AdAdapter adapter) {
        this.adEngine = adEngine;
        this.adapter = adapter;
    }

    public abstract void startDownload();

    public abstract DownloadApkInfo getApkInfo();

    /** Records the download the task would start. */
    protected void download(DownloadApkInfo apkInfo) {
        started = apkInfo;
    }
}
