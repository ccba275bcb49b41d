/*
 * Download task for an ad's app package that builds the package details from the ad's material
 * each time they are needed, both when starting a download and when asked for them. When the
 * details can't be built, null is passed on instead.
 */
package com.elravo.adn.huichuan.view.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdInfo;
import com.elravo.adn.huichuan.data.ApkMaterial;
import com.elravo.adn.huichuan.utils.HCAdValidator;
import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.download.ApkDownloadTask;
import com.elravo.sdk.business.engine.AdEngine;

public class HCApkDownloadTask extends ApkDownloadTask {

    @Nullable
    private final AdInfo adData;

    public HCApkDownloadTask(@NonNull AdEngine adEngine, @Nullable AdInfo adData, @Nullable AdAdapter adapter) {
        super(adEngine, adapter);
        this.taskType = 1;
        this.adData = adData;
    }

    /**
     * Returns null when there is no ad data, when there is no material, or when the validator says
     * the package details should be hidden.
     */
    private DownloadApkInfo buildApkInfo() {
        if (adData == null) {
            return null;
        }

        final ApkMaterial apkMaterial = adData.material;
        if (apkMaterial == null) {
            return null;
        }

        if (HCAdValidator.shouldHideApkInfo(apkMaterial)) {
            return null;
        }

        DownloadApkInfo apkInfo = new DownloadApkInfo();
        apkInfo.iconUrl = apkMaterial.iconUrl;
        apkInfo.appName = apkMaterial.appName;
        apkInfo.versionName = apkMaterial.versionName;
        apkInfo.authorName = apkMaterial.authorName;
        apkInfo.privacyAgreementUrl = apkMaterial.privacyAgreementUrl;
        apkInfo.permissionUrl = apkMaterial.permissionUrl;

        // The publish time is parsed as seconds and stored in milliseconds, so "120" becomes
        // 120000. A null or non-numeric value is caught and leaves it at 0.
        long publishTime = 0;
        try {
            publishTime = Long.parseLong(apkMaterial.publishTime) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        apkInfo.apkPublishTime = publishTime;
        apkInfo.functionDescUrl = apkMaterial.functionDescUrl;

        return apkInfo;
    }

    @Override
    public void startDownload() {
        DownloadApkInfo apkInfo = buildApkInfo();

        download(apkInfo);
    }

    @Override
    public DownloadApkInfo getApkInfo() {
        return buildApkInfo();
    }
}
