/*
 * Mutable settings for one ad slot, with setters that return this so calls can chain. Besides
 * container, ad code and orientation, it carries a single fallback. hasRetry is true only while
 * autoBackup is on and no retry has been used. setFallback swaps in a backup code or container and
 * uses up that retry.
 */
package adkit;

import android.view.ViewGroup;

import app.sdk.ad.model.bean.AdRequest;

/**
 * 一个广告位的展示参数：容器、广告位、方向、缓存与失败后的一次补量
 */
public class AdViewBase {

    private ViewGroup container;
    private String adCode;
    /**
     * Defaults to portrait, and getOrientation maps this flag to AdRequest's vertical or
     * horizontal constant.
     */
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean retried;
    private boolean newStyle;
    private boolean clearContainer;
    private int type;

    /**
     * withContainer and withCode are plain aliases of setContainer and setAdCode.
     */
    public AdViewBase withContainer(ViewGroup container) {
        return setContainer(container);
    }

    public AdViewBase withCode(String adCode) {
        return setAdCode(adCode);
    }

    public AdViewBase setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdViewBase setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdViewBase setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdViewBase setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdViewBase setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /** 是否先用缓存的广告（传给加载器的 autoShow/useCache） */
    public boolean getTimeout() {
        return autoCache;
    }

    public boolean isNewStyle() {
        return newStyle;
    }

    public boolean shouldClearContainer() {
        return clearContainer;
    }

    public int getType() {
        return type;
    }

    /** 开启补量且还没补过 */
    public boolean hasRetry() {
        // Example: with autoBackup true and retried false this gives true. After consumeRetry or
        // setFallback it stays false, since nothing here resets retried.
        return autoBackup && !retried;
    }

    public void consumeRetry() {
        retried = true;
    }

    /** 补量：换一个广告位（为空则沿用原广告位），并用掉这次补量 */
    public void setFallback(String backupCode, ViewGroup backupContainer) {
        // Null keeps the current code, so a fallback that supplies only a backup container still
        // uses the original slot.
        if (backupCode != null) {
            adCode = backupCode;
        }
        if (backupContainer != null) {
            container = backupContainer;
        }
        // The retry is used up even when both arguments are null, so hasRetry then turns false.
        consumeRetry();
    }
}
