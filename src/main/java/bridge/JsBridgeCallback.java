package bridge;

import admodel.AdConfig2;

/**
 * What the red-packet web page's JS bridge asks of its host page. The bridge reports its own
 * events as onComplete (the page opened the round red packet), onResult and onFailed (a video
 * ad closed); they reach the host as onOpenDialog and onVideoAdClose.
 */
public interface JsBridgeCallback {
    void onReady();

    void onShowAd();

    void onBack();

    void onLoadUrl(String url);

    void onAdInfo(AdConfig2 adInfo);

    void onOpenDialog();

    void onVideoAdClose(String type, boolean success);

    default void onComplete() {
        onOpenDialog();
    }

    default void onResult(String type, boolean skipped) {
        onVideoAdClose(type, !skipped);
    }

    default void onFailed() {
        onVideoAdClose(null, false);
    }
}
