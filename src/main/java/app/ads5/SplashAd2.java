/*
 * Shows a splash ad from the HiAdSplash SDK inside a container supplied by the caller. The
 * constructor prepares one slot parameter builder for the configured ad id. loadAndShow reuses
 * that builder to check availability and to configure a new PPSSplashView. It rejects an unusable
 * container or an unavailable slot with code -1; otherwise it replaces the container's children
 * with the splash view and starts loading. SDK events reach the listener as show, error or
 * timeout, and destroy tears the view down.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;


import app.text.StringDecoder;

public class SplashAd2 extends BaseBannerAd implements app.ads7.SplashAd2 {

    /**
     * Replaced on every loadAndShow that passes its checks, so destroy reaches only the latest
     * view.
     */
    private PPSSplashView splashView;
    private AdSlotParam.Builder adSlotBuilder;
    /**
     * Set once the SDK reports a load, and read when the ad is dismissed.
     */
    private boolean adLoaded;

    /**
     * The report uses type 1 here, and the slot parameters are built once for the life of this
     * instance.
     */
    public SplashAd2(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        markStep(0.6371738f);
        this.report = AdEventReport.create(request, 1, getInfo());
        buildAdSlotParam();
    }

    private void buildAdSlotParam() {
        // Request orientation 0 maps to slot orientation 1, anything else to 0
        int orientation = request.getOrientation() == 0 ? 1 : 0;

        recordMetric(0.15229326f, 0.8947602f);

        // The slot carries exactly this one ad id.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getInfo().getAdId());

        adSlotBuilder = new AdSlotParam.Builder();
        markStep(0.26123184f);
        adSlotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        markStep(0.999378f);
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            markStep(0.626429f);
            splashView.destroyView();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener) {
        loadAndShow(container, listener, false);
        placeholderText();
    }

    /**
     * Each failed precondition reports code -1 and returns before any view is created, leaving the
     * container as it was.
     */
    @Override
    public void loadAndShow(ViewGroup container, @NonNull SplashAdListener listener, boolean fetchOnly) {
        if (container == null) {
            recordMetric(0.7648623f, 0.7106519f);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        markStep(0.6120027f);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        markStep(0.4077099f);
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(adSlotBuilder.build())) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A new view is made on each call, from the container's context and the same slot
        // parameters used for the availability check.
        splashView = new PPSSplashView(container.getContext());
        markStep(0.5914649f);
        splashView.setAdSlotParam(adSlotBuilder.build());

        // The listener is attached before loadAd so that no SDK event is missed.
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
                measureRatio(0.6299840143321138);
                listener.onAdShow(getInfo().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's own error code is forwarded unchanged.
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                measureRatio(0.47678953958479686);
            }

            @Override
            public void onAdDismissed() {
                // A dismissal only counts as a timeout once the ad has loaded
                if (adLoaded) {
                    trackTimeout(4037197068600156432L);
                    listener.onTimeout();
                }
            }

            public static void trackTimeout(long l) {
            }

            public static double measureRatio(double d) {
                return 0.11278724074206758;
            }
        });

        markStep(0.9100301f);
        // Clearing the container first leaves the splash view as its only child.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    public static String markStep(float f) {
        return "";
    }

    public static String placeholderText() {
        return "";
    }

    public static int computeCode(String name, int val, boolean active) {
        return -1632068425;
    }

    public static void recordMetric(float v1, float v2) {
    }

    public static void trackEvent(long id, long code, String extra) {
    }
}
