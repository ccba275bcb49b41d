/*
 * A one-drama popup: the base class fetches a single drama for the "hotvideoID" key, and this
 * class shows its cover. The user can close the popup or tap watch, which opens the drama's detail
 * page, first through a reward ad when an ad type is set and ads are enabled. dataReady blocks
 * both actions until the list has arrived. Closing marks the guide as dismissed in the app config,
 * and each action is reported as a hotdrama_popup event.
 */
package app.drama.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import config.AppConfigManager;

import app.sdk2.ServiceLocator;

import ad.KeepAnnotation;

import app.common2.Logger;

import drama.detail2.DramaDetailActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播短剧播放引导页。
 */
public class HotDramaGuideActivity extends DramaGuideActivity {

    /**
     * Taken from the first entry of dramas; only read after dataReady is set and the list is not
     * empty.
     */
    private DPDrama currentDrama;
    /**
     * -1 means no reward ad is shown; set from the launch intent.
     */
    private int adType = -1;
    /**
     * Set in onDramaListReady; taps before then are ignored.
     */
    private boolean dataReady = false;

    private void closeGuide(boolean recordClose) {
        if (!dataReady) {
            return;
        }

        // False only for the automatic close on an empty list, so only user closes are reported.
        if (recordClose) {
            reportPopupAction("close");
        }
        // Records the dismissal in the app config before the screen finishes.
        AppConfigManager.getInstance().setGuideDismissed(true);
        finish();
    }

    private void watchAdToUnlock() {
        if (!dataReady) {
            return;
        }

        reportPopupAction("watch");
        // With no ad type or ads turned off, the drama opens at once.
        if (adType == -1 || !ServiceLocator.getSdkInfo().isAdEnabled()) {
            openDramaPage();
            return;
        }

        Logger.log("观看完广告解锁该短剧哦");
        KeepAnnotation.getInstance().showRewardAd(hostRef.get(), adType, this::onAdRewardResult);
    }

    private void openDramaPage() {
        DramaDetailActivity2.startWithId(String.valueOf(currentDrama.id), "热播短剧页");
        QfqStatistics.create("navigation_function")
                .params("function_desc", "hotdrama")
                .send();
        finish();
    }

    /**
     * Opens the drama whatever the reward result.
     */
    private void onAdRewardResult(boolean rewardVerify, String rewardName) {
        openDramaPage();
    }

    private void reportPopupAction(String action) {
        QfqStatistics.create("hotdrama_popup")
                .params("hotdrama_popup_prop", action)
                .send();
    }

    private void onCloseClicked() {
        closeGuide(true);
    }

    /**
     * Tapping the backdrop closes the popup the same way as the close button.
     */
    private void onRootClicked() {
        closeGuide(true);
    }

    @Override
    public void onDramaListReady() {
        dataReady = true;
        // Nothing to show, so the popup closes without a close event.
        if (dramas.isEmpty()) {
            closeGuide(false);
            return;
        }

        currentDrama = dramas.get(0);
        QfqImageUtil.load(findViewById(R.id.iv_image), currentDrama.coverImage);
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // Without an intent the ad type is 1; an intent lacking the extra gives -1, so no ad.
        adType = getIntent() == null
                ? 1
                : getIntent().getIntExtra("adType", -1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onRootClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::watchAdToUnlock);

        loadConfig();
        reportPopupAction("show");
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getDramaCount() {
        // One drama: a recommended list longer than one yields one random pick, since isRandomFill
        // is true here.
        return 1;
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }
}
