/*
 * A FrameLayout that shows a banner in itself when attached to a window and destroys its provider
 * when detached. The request is built from the AdConfig2 ad code, the display width with height 0,
 * and AdBridge's ad id. A listener must be set through setListen before attachment, or nothing
 * loads.
 */
package ads.sdk.core.widget.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import admodel.AdConfig2;
import app.ads.AdBridge;
import app.ads7.AdSdk;
import app.ads7.BannerAdProvider;
import app.sdk.ad.model.bean.AdRequest;

/** A banner ad over a web page: once on screen it shows the slot's banner in itself and tells the listener. */
public class InterstitialAdView extends FrameLayout {

    private final Activity activity;
    private final AdConfig2 config;
    private BannerAdProvider.BannerListener listener;
    private BannerAdProvider provider;

    public InterstitialAdView(Activity activity, AdConfig2 config) {
        super(activity);
        this.activity = activity;
        this.config = config;
    }

    public void setListen(BannerAdProvider.BannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips a repeat load while a provider is alive, for example on reattach, and skips
        // loading entirely without a listener.
        if (provider != null || listener == null) {
            return;
        }
        // Uses the full display width in pixels, since the view may not be measured yet when it is
        // attached.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        AdRequest request = new AdRequest.Builder().adCode(config.adCode).adViewAcceptedSize(width, 0)
                .userId(AdBridge.getAdId()).build();
        provider = AdSdk.getProvider().createBannerAdProvider(request, activity);
        // A null provider is reported to the listener as error -1, naming the config's ad type.
        if (provider == null) {
            listener.onError(-1, "no ad for " + config.adType);
            return;
        }
        provider.showBanner(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (provider != null) {
            // Destroying and nulling the provider frees the banner and allows a new one to be
            // created on the next attach.
            provider.destroy();
            provider = null;
        }
    }
}
