package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Stand-in for the GroMore custom native ad base (ad service): the adapter fills in the material
 * (self-render) or builds an express view in render(); its call* events reach the app's ad on the
 * main thread through the listener the mediation stand-in attaches.
 */
public abstract class MediationCustomNativeAd {

    public static final int SHOW = 1, CLICK = 2, RENDER_SUCCESS = 11, RENDER_FAIL = 12, VIDEO_START = 13,
            VIDEO_PAUSE = 14, VIDEO_RESUME = 15, VIDEO_COMPLETE = 16, VIDEO_ERROR = 17, VIDEO_PROGRESS = 18,
            DISLIKE_SHOW = 19, DISLIKE_SELECTED = 20, DISLIKE_CANCEL = 21;

    /** What the app's ad hears from the adapter's ad. */
    public interface Listener {
        void onEvent(int event, Object... args);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Listener listener;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String imageUrl;
    private String source;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private double starRating;
    private double biddingPrice = -1;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    /** Called by the mediation stand-in. */
    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    private void event(int event, Object... args) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onEvent(event, args);
            }
        });
    }

    public final void callAdShow() {
        event(SHOW);
    }

    public final void callAdClick() {
        event(CLICK);
    }

    public final void callRenderSuccess(float width, float height) {
        event(RENDER_SUCCESS, width, height);
    }

    public final void callRenderFail(View view, int code, String message) {
        event(RENDER_FAIL, view, code, message);
    }

    public final void callVideoStart() {
        event(VIDEO_START);
    }

    public final void callVideoPause() {
        event(VIDEO_PAUSE);
    }

    public final void callVideoResume() {
        event(VIDEO_RESUME);
    }

    public final void callVideoCompleted() {
        event(VIDEO_COMPLETE);
    }

    public final void callVideoError(int code, String message) {
        event(VIDEO_ERROR, code, message);
    }

    public final void callVideoProgressUpdate(long current, long duration) {
        event(VIDEO_PROGRESS, current, duration);
    }

    public final void callDislikeShow() {
        event(DISLIKE_SHOW);
    }

    public final void callDislikeSelected(int position, String reason) {
        event(DISLIKE_SELECTED, position, reason);
    }

    public final void callDislikeCancel() {
        event(DISLIKE_CANCEL);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public double getStarRating() {
        return starRating;
    }

    public void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        return nativeAdAppInfo;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }
}
