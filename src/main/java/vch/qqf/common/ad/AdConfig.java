/*
 * Holds one video or interstitial ad request. The activity and ad code are fixed at construction,
 * and the other options are set through chained setters that each return this. QfqAdLoader's
 * methods that take an AdConfig receive the whole request in this object, and isInvalid tells
 * whether the page and ad code can still be used.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 一次视频或插屏广告的请求：页面、广告位、方式与弹窗文字
 */
public class AdConfig {

    private final Activity activity;
    private final String adCode;
    private String adCode2;
    private ViewGroup container;
    private int adType;
    private int dialogType;
    /**
     * vertical is the only flag that starts true; the other flags start false, the numbers start
     * at 0 and the texts start null.
     */
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /**
     * activity and adCode are final, so the page and the ad code can't change once the request
     * exists.
     */
    public AdConfig(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    /** 页面已关闭或没有广告位 */
    public boolean isInvalid() {
        // A finishing or destroyed activity counts as invalid just like a null one, so a request
        // whose page is closing fails this check even though the activity object still exists.
        return activity == null || activity.isFinishing() || activity.isDestroyed()
                || adCode == null || adCode.isEmpty();
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }

    /** 竞价的第二个广告位（全屏视频） */
    public String getAdCode2() {
        return adCode2;
    }

    /**
     * Setters return this so a request can be built in one expression, for example new
     * AdConfig(activity, code).setAdType(1).setVertical(false).
     */
    public AdConfig setAdCode2(String adCode2) {
        this.adCode2 = adCode2;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfig setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public AdConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public int getDialogType() {
        return dialogType;
    }

    public AdConfig setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public AdConfig setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public AdConfig setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public AdConfig setLoadMixVideo(boolean loadMixVideo) {
        this.loadMixVideo = loadMixVideo;
        return this;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public AdConfig setLoadFullScreenVideo(boolean loadFullScreenVideo) {
        this.loadFullScreenVideo = loadFullScreenVideo;
        return this;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    /** 奖励弹窗（类型 1）的文字：前缀、数量、单位 */
    public AdConfig setReward(String preDesc, int number, String unit) {
        // The three reward values are set together in one call and read back through getPreDesc,
        // getNumber and getUnit; dialogType is left unchanged.
        this.preDesc = preDesc;
        this.number = number;
        this.unit = unit;
        return this;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    /** 文字弹窗的两行 */
    public AdConfig setTexts(String text1, String text2) {
        // Both lines are replaced together, so passing null for one of them clears it.
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }
}
