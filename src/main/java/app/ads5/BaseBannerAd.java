/*
 * Base state and helpers for ad adapters. It holds the request, ad info, activity and reward flag
 * fixed at construction, plus report and overlay fields that subclasses fill in. Every reporting
 * method reduces to reportEvent or reportEventWithId, and every id builder reduces to buildShowId.
 * reset and destroyAd act on whichever of the three overlay fields is set.
 */
package app.ads5;

import android.app.Activity;

import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import app.util4.BannerLifecycleCallbacks;

/**
 * 广告适配器基类：请求参数、广告位信息、埋点上报与展示标识
 */
public abstract class BaseBannerAd {

    /** 请求参数 */
    protected final AdRequest request;
    /** 广告位（渠道、代码位） */
    private final AdInfo info;
    /**
     * Readable only through getActivity; subclasses cannot replace it.
     */
    private final Activity activity;
    /** 是否激励类广告 */
    protected final boolean reward;

    /** 埋点（各适配器按自己的名字使用其一） */
    protected AdEventReport report;
    /**
     * The report fields start null; a subclass sets the one it uses.
     */
    protected AdEventReport eventReport;
    protected AdEventReport slot;

    /** 激励视频提示浮层（各适配器按自己的名字使用其一） */
    protected BannerLifecycleCallbacks banner;
    /**
     * The overlay fields also start null, and reset and destroyAd skip any that stay unset.
     */
    protected BannerLifecycleCallbacks lifecycle;
    protected BannerLifecycleCallbacks adView;

    public BaseBannerAd(AdRequest request, AdInfo info, Activity activity, boolean reward) {
        this.request = request;
        this.info = info;
        this.activity = activity;
        this.reward = reward;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * getInfo, getAdInfo and getRequest all return the same AdInfo; getRequest does not return the
     * AdRequest field.
     */
    public AdInfo getInfo() {
        return info;
    }

    public AdInfo getAdInfo() {
        return info;
    }

    public AdInfo getRequest() {
        return info;
    }

    // ==================== 埋点 ====================

    /** 上报一次事件：类名、方法名、参数 */
    protected void reportEvent(AdEventReport report, String className, String methodName, String param) {
        // A null report makes the call a no-op, so subclasses may pass an unset field without
        // checking.
        if (report == null) return;
        // Each event is built on report.clone() with the class name, method name and parameter,
        // then sent by report().
        report.clone().className(className).methodName(methodName).paramValue(param).report();
    }

    /** 上报一次带展示标识的事件 */
    protected void reportEventWithId(AdEventReport report, String className, String methodName, String param, String id) {
        if (report == null) return;
        // Same as reportEvent, but the event also carries a request id, such as one made by
        // buildShowId.
        report.clone().className(className).methodName(methodName).paramValue(param).requestId(id).report();
    }

    /**
     * logEvent, trackEvent and sendEvent are plain aliases of reportEvent with the same arguments.
     */
    protected void logEvent(AdEventReport report, String className, String methodName, String param) {
        reportEvent(report, className, methodName, param);
    }

    protected void trackEvent(AdEventReport report, String className, String methodName, String param) {
        reportEvent(report, className, methodName, param);
    }

    protected void sendEvent(AdEventReport report, String className, String methodName, String param) {
        reportEvent(report, className, methodName, param);
    }

    /**
     * This method and the five after it forward unchanged to reportEventWithId.
     */
    protected void logEventWithId(AdEventReport report, String className, String methodName, String param, String id) {
        reportEventWithId(report, className, methodName, param, id);
    }

    protected void trackShowEvent(AdEventReport report, String className, String methodName, String param, String id) {
        reportEventWithId(report, className, methodName, param, id);
    }

    protected void trackEventWithId(AdEventReport report, String className, String methodName, String param, String id) {
        reportEventWithId(report, className, methodName, param, id);
    }

    protected void sendEventWithKey(AdEventReport report, String className, String methodName, String param, String id) {
        reportEventWithId(report, className, methodName, param, id);
    }

    protected void reportShow(AdEventReport report, String className, String methodName, String param, String id) {
        reportEventWithId(report, className, methodName, param, id);
    }

    protected void reportExtended(AdEventReport report, String className, String methodName, String param, String id) {
        reportEventWithId(report, className, methodName, param, id);
    }

    // ==================== 展示标识：平台 + 请求标识 ====================

    protected String buildShowId(String platform, String requestId) {
        // Null parts count as empty and the two join with no separator: ("pl", "7") gives "pl7",
        // (null, "7") gives "7" and (null, null) gives "".
        return (platform == null ? "" : platform) + (requestId == null ? "" : requestId);
    }

    /**
     * buildTrackId and the four builders after it return exactly buildShowId's result.
     */
    protected String buildTrackId(String platform, String requestId) {
        return buildShowId(platform, requestId);
    }

    protected String buildReportKey(String platform, String requestId) {
        return buildShowId(platform, requestId);
    }

    protected String buildRequestKey(String platform, String requestId) {
        return buildShowId(platform, requestId);
    }

    protected String buildTrackKey(String platform, String requestId) {
        return buildShowId(platform, requestId);
    }

    protected String trackKey(String platform, String requestId) {
        return buildShowId(platform, requestId);
    }

    // ==================== 释放 ====================

    /** 收起上一次的提示浮层 */
    protected void reset() {
        // Each non-null overlay gets detach(), while destroyAd calls destroy() on the same three
        // fields. Neither method clears the fields.
        if (banner != null) banner.detach();
        if (lifecycle != null) lifecycle.detach();
        if (adView != null) adView.detach();
    }

    protected void destroyAd() {
        if (banner != null) banner.destroy();
        if (lifecycle != null) lifecycle.destroy();
        if (adView != null) adView.destroy();
    }
}
