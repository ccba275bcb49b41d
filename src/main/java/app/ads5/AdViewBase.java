/*
 * Abstract base for view-type ads that keeps the request under a second field name and exposes the
 * ad info again through getAdRequest.
 */
package app.ads5;

import android.app.Activity;

import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;

/**
 * 视图类广告（Banner、厂商开屏）的基类
 */
public abstract class AdViewBase extends BaseBannerAd {

    /** 请求参数（宽高） */
    protected final AdRequest adSize;

    public AdViewBase(AdRequest request, AdInfo info, Activity activity, boolean reward) {
        super(request, info, activity, reward);
        this.adSize = request;
    }

    /** 广告位（渠道、代码位） */
    public AdInfo getAdRequest() {
        return getAdInfo();
    }
}
