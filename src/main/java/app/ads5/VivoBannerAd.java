/*
 * Shows a banner through BannerView and passes its events to a SplashAdListener. The constructor
 * builds the BannerRequest right away, so later calls can reuse it. loadAndShow checks the
 * container, creates a BannerView from that request and an adapter callback, and calls show. The
 * adapter places the ready view in the container and forwards click, show, timeout, skip and error
 * events to the listener.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.ads7.SplashAd2;
import app.banner.BannerView;
import app.banner.BannerViewListener;
import app.codec.StringDecoder;
import app.request.BannerError;
import app.request.BannerRequest;
import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;

public class VivoBannerAd
        extends AdViewBase
        implements SplashAd2
{

    private BannerView bannerView;
    private BannerRequest bannerRequest;


    public VivoBannerAd(
            AdRequest adRequest,
            AdInfo adInfo,
            Activity activity
    )
    {
        super(adRequest, adInfo, activity, false);
        isReady();
        eventReport = AdEventReport.create(adRequest, 1, getAdRequest());

        // The request is built once here and reused by every show, so bannerRequest is already set
        // before loadAndShow runs.
        loadAd();
    }


    private void loadAd()
    {
        String id =  getAdRequest().getAdId();
        isReady();
        BannerRequest.BannerRequestBuilder builder = new BannerRequest.BannerRequestBuilder(id);
        // Sets a timeout of 5000 on the request builder.
        builder.setTimeout(5000);
        String url1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(0.16918024807458476, 2825429912008903510L, "");
        String url2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Back-URL info is built from two decoded strings, and the request type is fixed at 1.
        builder.setBackUrlInfo(new BackUrlInfo(url1, url2));
        builder.setType(1);
        bannerRequest = builder.build();
        logEvent(0.5099170204570372, 8269587814577443609L, "");
    }

    public static BannerView getBannerView(VivoBannerAd ad) {
        return ad.bannerView;
    }

    @Override
    public void destroy() {
        // Only the most recently created BannerView is destroyed, and only if one exists.
        if (bannerView != null) {
            isReady();
            bannerView.destroy();
        }
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener)
    {
        // show always passes false for preloadOnly.
        loadAndShow(container, listener, false);
    }

    public static void logEvent(double d, long l, String s) { /* no-op */ }

    @Override
    public void loadAndShow(ViewGroup viewGroup, @NonNull SplashAdListener listener, boolean preloadOnly)
    {
        // A null container and a container that is not visible both give code 2100 and return
        // before any BannerView is created.
        if (viewGroup == null) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            isReady();
            return;
        }
        int visibility = viewGroup.getVisibility();
        // Both INVISIBLE and GONE count as not visible here.
        if (visibility != View.VISIBLE) {
            isReady();
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent(0.6618078497422258, 4636722792984548494L, "");
        // Each call replaces bannerView, and the previous view is not destroyed here.
        bannerView = new BannerView(getActivity(), new BannerViewListener() {
            public static boolean placeholderBoolean() { return false; }
            @Override
            public void onAdReady(@NonNull View bannerView) {
                // The container is emptied first so that only the new banner view stays in it.
                viewGroup.removeAllViews();
                placeholderBoolean();
                viewGroup.addView(bannerView);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                placeholderBoolean();
            }

            @Override
            public void onAdShow() {
                // The price is turned into text by string concatenation, so a price of 120 is
                // passed as "120" together with the request's ad id.
                listener.onAdShow(getAdRequest().getAdId(), getBannerView(VivoBannerAd.this).getPrice() + "");
                placeholderBoolean();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                placeholderBoolean();
            }

            @Override
            public void onError(@NonNull BannerError error) {
                listener.onError(error.getCode(), error.getMessage());
            }
        }, bannerRequest);
        logEvent(0.607501526468816, 8757038597759194064L, "");
        bannerView.show();
    }
}
