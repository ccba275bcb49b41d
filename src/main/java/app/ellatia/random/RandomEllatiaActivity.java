/*
 * Base screen that fetches items for a random pick and then opens one, optionally behind an ad.
 * initWithBundle reads the source and ad type from the intent and sends the request from
 * buildRequest. When that request succeeds or fails, it sets loaded and passes the items to
 * onDataLoaded, or null on failure, unless the activity is finishing. The subclass then calls
 * goToEllatia, which either launches at once or shows an ad and routes the outcome to
 * onEllatiaSelected. launchEllatia starts playback, logs the function and closes the screen.
 */
package app.ellatia.random;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.KeepAnnotation;

import app.drama.client.player.model.SourceTypes;
import app.drama.model.DramaItem;

import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import app.drama2.AppSettings;
import app.drama2.DramaManager;

import app.common2.ApiRequest;
import app.common2.Logger;

import org.json.JSONObject;

import response.DramaListResponse;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;

public abstract class RandomEllatiaActivity extends BaseActivity2 {
    /**
     * This is the ad slot passed to showAd. A value of -1 from the intent makes shouldSkipAd true,
     * and 1 is kept when the intent has no adType extra.
     */
    private int adType = 1;

    /**
     * Set on both success and failure before onDataLoaded runs, so it marks a finished request,
     * not a successful one.
     */
    public boolean loaded;
    /**
     * Stays null until initWithBundle, which always leaves it non-null. buildRequest dereferences
     * it, so the request must not be built before that.
     */
    public SourceTypes.SourceTypeEnum sourceType;

    public RandomEllatiaActivity() {
        probe(-7141909222208412082L, 0.43617123F, "pjetq", 0.2047821757717624);
    }

    /**
     * Ad callbacks land here so the subclass decides, through onEllatiaSelected, whether to launch
     * after the ad.
     */
    private void handleChoice(DramaItem data, boolean shown, String msg) {
        onEllatiaSelected(shown, msg, data);
    }

    public abstract String getPageTitle();

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    public abstract String getFunctionDesc();

    public abstract String getFromPage();

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            probe(2711623550670494701L, 0.48375136F, "dse", 0.8024902383529996);
            sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
            // getIntExtra falls back to the current field value, 1, when the extra is absent.
            adType = getIntent().getIntExtra("adType", adType);
        }
        // This covers both a missing intent and a missing or null "source" extra.
        if (sourceType == null) sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;

        tagFor(985088746, 0.8000520941644272, 1751292550111503869L);
        // The callback runs later, when the activity may already be closing, which is why each
        // result path checks its state first.
        buildRequest().enqueue(new HttpService.HttpCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse ret) {
                if (isFinishedState(RandomEllatiaActivity.this)) return;
                loaded = true;
                // A null response body reaches the subclass as a null list, the same as a failure.
                onDataLoaded(ret == null ? null : ret.items);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject j) {
                // This is the same finishing-or-destroyed check as in onSuccess, so a closed
                // screen never receives onDataLoaded.
                if (isStopped(RandomEllatiaActivity.this)) return;
                loaded = true;
                onDataLoaded(null);
            }

            @Override
            public void onError(int code, String msg) {
                // These callbacks have no screen-specific handling and forward to ResponseUtil's
                // shared behaviour.
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseUtil.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                ResponseUtil.onExtResponse(this, json);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtil.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject json) {
                ResponseUtil.onResponse(this, json);
            }

            @Override
            public boolean needToast() {
                return ResponseUtil.needToast(this);
            }

            @Override
            public String getCacheKey() {
                return ResponseUtil.getCacheKey(this);
            }

            @Override
            public String getRequestTag() {
                return ResponseUtil.getRequestTag(this);
            }

            @Override
            public boolean needCache() {
                return ResponseUtil.needCache(this);
            }
        });
        record("yomkov", 0.9264671F, false, 371926954);
    }

    public ApiRequest buildRequest() {
        probe(-5777118673211730939L, 0.7547557F, "pjislsxovw", 0.31985660363540236);
        // The query parameters come from the source type's string form and from the subclass's
        // getRequestType and getPageSize.
        return ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/random-ellatia-query")
                .param("source", sourceType.getTypeStr())
                .param("type", getRequestType())
                .param("ps", getPageSize());
    }

    public abstract String getRequestUrl();

    public abstract void onDataLoaded(List<DramaItem> data);

    // True when the ellatia is opened directly without showing an ad first
    public boolean shouldSkipAd() {
        // Any one of three conditions is enough: an adType of -1, a debug SDK build, or the
        // AppSettings flag.
        return adType == -1 ||
                ServiceLocator.getSdkInfo().isDebug() ||
                AppSettings.getInstance().isEnabled();
    }

    /**
     * Either opens the ellatia right away or shows the ad for adType and hands the result to
     * onEllatiaSelected.
     */
    public void goToEllatia(DramaItem data) {
        if (shouldSkipAd()) {
            launchEllatia(data);
            return;
        }
        tagFor(-1041452911, 0.39607417990904203, 5928049380695680186L);
        Logger.info(getRequestUrl());
        // The ad path does not launch anything by itself. The result goes through handleChoice to
        // onEllatiaSelected, where the subclass must call launchEllatia if it wants to open the
        // item.
        KeepAnnotation.getInstance().showAd(
                hostRef.get(),
                adType,
                (shown, msg) -> handleChoice(data, shown, msg)
        );
    }

    public void launchEllatia(DramaItem data) {
        DramaManager.getInstance().playEpisode(data, getFromPage());
        tagFor(1709295716, 0.7995603404693203, 4658162428964680813L);
        QfqStatistics.create("navigation_function")
                .params("function_desc", getFunctionDesc())
                .send();
        // Closing the picker once playback starts keeps it off the back stack.
        finish();
    }

    public abstract int getRequestType();

    public abstract int getPageSize();

    /**
     * Called only from the ad path in goToEllatia, never when the ad is skipped.
     */
    public abstract void onEllatiaSelected(boolean shown, String msg, DramaItem data);

    public static boolean isStopped(RandomEllatiaActivity a) {
        return a.isFinishingOrDestroyed();
    }

    public static boolean isFinishedState(RandomEllatiaActivity a) {
        return a.isFinishingOrDestroyed();
    }

    public static float probe(long a, float b, String c, double d) {
        return 0.8524106F;
    }

    public static void record(String a, float b, boolean c, int d) {
    }

    public static String tagFor(int a, double b, long c) {
        return "ykhjmnao";
    }

}
