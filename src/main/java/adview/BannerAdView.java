/*
 * Adapts a PangleBannerAd to the BannerAdLoader interface. Loading shows the banner in the given
 * container at once and forwards its errors, shows and clicks to the caller's listener, while a
 * close empties the container. showBanner and loadBanner do the same work, the autoShow flag is
 * not read, and release destroys the wrapped ad.
 */
package adview;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads5.PangleBannerAd;
import app.ads7.BannerAdLoader;
import app.ads7.BannerAdProvider;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;

/**
 * 模板 Banner 以信息流的回调展示
 */
public class BannerAdView implements BannerAdLoader {

    private final PangleBannerAd banner;

    public BannerAdView(AdRequest request, AdInfo adInfo, Activity activity) {
        this.banner = new PangleBannerAd(request, adInfo, activity);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean autoShow) {
        banner.showBanner(container, new BannerAdProvider.BannerListener() {
            // No loaded event reaches the caller's listener; only errors, shows and clicks are
            // passed on.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClose() {
                // A close clears every child of the container and does not tell the listener.
                container.removeAllViews();
            }
        });
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBanner(container, listener, true);
    }

    @Override
    public void release() {
        banner.destroy();
    }
}
