/*
 * A FrameLayout that loads a template ad into itself when attached to a window and releases the
 * loader when detached. The request uses the AdConfig2 ad code, the display width with an accepted
 * height of 0, and AdBridge's ad id as the user id. setListen must be called before attachment,
 * because without a listener no load starts.
 */
package ads.sdk.core.widget.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import admodel.AdConfig2;
import app.ads.AdBridge;
import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.sdk.ad.model.bean.AdRequest;

/**
 * A template ad over a web page: once on screen it loads the slot's ad into itself (its width, height
 * as the ad needs) and tells the listener.
 */
public class ExpressAdView extends FrameLayout {

    private final Activity activity;
    private final AdConfig2 config;
    private BannerAdLoader.BannerAdListener listener;
    private BannerAdLoader loader;

    public ExpressAdView(Activity activity, AdConfig2 config) {
        super(activity);
        this.activity = activity;
        this.config = config;
    }

    public void setListen(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stops a second load if the view is reattached while a loader still exists, and skips
        // loading when no listener is set.
        if (loader != null || listener == null) {
            return;
        }
        // The width is the full display width in pixels, not this view's measured width, which may
        // still be unknown at attach time.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        AdRequest request = new AdRequest.Builder().adCode(config.adCode).adViewAcceptedSize(width, 0)
                .userId(AdBridge.getAdId()).build();
        loader = AdSdk.getProvider().createBannerLoader(request, activity);
        // A null loader from the provider is reported as error -1 with the config's ad type in the
        // message.
        if (loader == null) {
            listener.onError(-1, "no ad for " + config.adType);
            return;
        }
        loader.loadBanner(this, listener, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            // Releasing and clearing the loader lets a later attach start a fresh load.
            loader.release();
            loader = null;
        }
    }
}
