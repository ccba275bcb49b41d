/*
 * Wraps one loaded Ks feed ad as a mediation native ad whose content is a ready-made express view.
 * The constructor forwards the feed ad's click and show events to the mediation callbacks. render
 * posts to the main thread, where the bidding result is sent, the feed view is built and render
 * success is reported. getExpressView returns null until that posted step has run, and again after
 * onDestroy.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;

public class QfqKsExpressAd extends MediationCustomNativeAd {
    private final Context context;
    private final KsBiddingHelper adWrapper;
    private final KsFeedAd feedAd;
    /**
     * Built in renderFeedView and cleared by onDestroy.
     */
    private View expressView;

    public QfqKsExpressAd(Context context, KsBiddingHelper adWrapper, KsFeedAd ksFeedAd) {
        this.context = context;
        this.adWrapper = adWrapper;
        this.feedAd = ksFeedAd;
        this.feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdShow() {
                callAdShow();
            }

            @Override
            public void onDislikeClicked() {
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
    }

    @Override
    public boolean hasDislike() {
        // Dislike is reported as supported whatever the wrapped feed ad offers.
        return true;
    }

    @Override
    public void render() {
        super.render();
        // View creation is posted to the main thread, so getExpressView called right after render
        // can still return null.
        AsyncRunner.postToMain(this::renderFeedView);
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        expressView = null;
    }

    private void renderFeedView() {
        if (feedAd != null) {
            if (adWrapper != null) {
                adWrapper.sendBiddingResult(feedAd);
            }
            expressView = feedAd.getFeedView(context);
            // Width and height are reported as 0 and 0 rather than measured from the view.
            this.callRenderSuccess(0, 0);
        }
    }
}
