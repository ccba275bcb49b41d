/*
 * Bridges an ATInterstitial ad from the AnyThink SDK to the app's AdListenerHolder contract. The
 * constructor prepares an event report and an AdLoader keyed by channel, the value 3 and the ad
 * id. The adapter passes itself to that loader in bind, from onConfigReady, and in register, from
 * setAdListener. load creates and loads a fresh ATInterstitial and hands the ready ad, or error
 * 12300, to the supplied callback. show then swaps in a second SDK listener that feeds clicks,
 * impressions, closes and video errors to the AdListener2. On the way it enriches the shared
 * report and sends statistics through StatsReporter.
 */
package app.ads5;

import app.core2.AdLoader;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads7.AdListenerHolder;
import app.ads7.ConfigListener;

import app.util4.DeviceUtils2;
import app.util4.Logger;

import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;

import app.bind.AdBinding;

import stats.StatsReporter;

import strings.StringDecoder;

/**
 * Interstitial ad adapter.
 */
public class InterstitialAdapter extends BaseBannerAd implements AdListenerHolder, ConfigListener, AdLoader.AdLoadCallback2<ATInterstitial, AdListenerHolder.AdListener2> {

    /**
     * Built once in the constructor. It receives this adapter as callback in both onConfigReady
     * and setAdListener.
     */
    private AdLoader loader;
    /**
     * Replaced on every load. The load listener reads this field, not a captured local, so a later
     * load changes what an earlier listener's readiness check sees.
     */
    public ATInterstitial interstitial;

    public InterstitialAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        emptyString();
        // Event report shared by error tracking, click and show tracking. reportAdInfo may later
        // overwrite its platform, code id and ecpm.
        this.report = AdEventReport.create(adRequest, 3, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        emptyString();
        // A null ad id is replaced by an empty string, so the loader always gets a non-null id.
        this.loader = new AdLoader<>(channel, 3, adId == null ? "" : adId);
    }

    @Override
    public void onConfigReady(@NonNull AdBinding binding) {
        // Passes this adapter as the loader's callback along with the binding.
        loader.bind(this, binding);
    }

    @Override
    public void load(AdLoader.AdLoadCallback<ATInterstitial> callback) {
        // A new SDK object is created on every call from the current activity and ad id.
        interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        logEvent("", -1853177735);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadWeight(4505191277411820060L, "", 0.238631116579739, true);
                // Loaded is only reported when the ad is also ready. Otherwise the callback gets
                // error 12300, and a null callback is tolerated on both paths.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getAdInfo().getAdId(), interstitial);
                    }
                } else {
                    loadToken();
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                checkState(0.4196016980017696, "", -116058278, false);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    checkState(0.6810853860605994, "", -947629361, false);
                    // The message is built from the SDK error code and its full error info.
                    callback.error(12300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo()));
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo netId, ATNetworkConfirmInfo model) {

            }

            public static float loadWeight(long seed, String tag, double factor, boolean flag) {
                return 0.8393127F;
            }

            public static long loadToken() {
                return -4808905406414929747L;
            }

            public static boolean checkState(double factor, String tag, int code, boolean flag) {
                return false;
            }

            public static int loadCount(int index, String tag) {
                return 665013793;
            }
        });
        emptyString();
        // The listener is attached before load is started, so no load event can arrive unobserved.
        interstitial.load();
    }

    @Override
    public void setAdListener(@NonNull AdListener2 adListener) {
        // Registers the caller's listener with the loader, paired with this adapter as the
        // callback.
        loader.register(this, adListener);
        emptyString();

    }

    @Override
    public void show(ATInterstitial ad, AdListener2 adListener) {
        // A null or not-ready ad is never shown. The listener gets error 12300 instead.
        if (ad == null || !ad.isAdReady()) {
            error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        } else {
            emptyString();
            // Replaces the load listener with one bound to this adListener. Later load events
            // reach only its empty load methods.
            ad.setAdListener(createAdListener(adListener));
            ad.show(getActivity());
        }
        emptyString();
    }

    @Override
    public void error(int code, String msg, AdListener2 adListener) {
        // The failure is tracked with the message before the listener hears of it.
        trackEvent(this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        logEvent("", -1023066934);
        if (null != adListener) {
            // The listener always receives 12300; the code argument is not forwarded.
            adListener.onError(12300, msg);
        }
    }

    private ATInterstitialExListener createAdListener(AdListener2 adListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // The report is updated from this ad info before trackEvent, so the click event
                // carries the resolved platform and ecpm.
                handleAdInfo(InterstitialAdapter.this, adInfo);
                ratio(0.27812038377109916);
                trackEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (null != adListener) {
                    adListener.onAdClicked();
                }
                ratio(0.736915641939363);
                String showId = adInfo.getShowId();
                String platform = DeviceUtils2.getNetworkTypeName(adInfo.getNetworkFirmId());
                // The network type name is combined with the SDK show id. The combined id is what
                // StatsReporter receives, together with the value 2 and the platform.
                String realShowId = buildShowId(platform, showId);
                StatsReporter.getInstance().report(realShowId,  2,  platform);
                ratio(0.4633360036964156);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                // The ecpm is converted to its string form for both the statistics call and the
                // report.
                String ecpm = String.valueOf(adInfo.getEcpm());
                ratio(0.5953101902853708);
                String platform = DeviceUtils2.getNetworkTypeName(adInfo.getNetworkFirmId());
                handleAdInfo(InterstitialAdapter.this, adInfo);
                String realShowId = buildShowId(platform, showId);
                // The same combined id goes to reportShow and to trackShowEvent, so both
                // impression records share one identifier.
                StatsReporter.getInstance().reportShow(realShowId,  2,   ecpm,  platform);
                ratio(0.7199960244873962);
                trackShowEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", realShowId);

                if (null != adListener) {
                    // The listener is told of the impression only after both reports are sent.
                    adListener.onAdShow();

                }

                ratio(0.22128144094121682);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (null != adListener) {
                    // Closing only forwards onDismiss, with no tracking or statistics.
                    adListener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                // Video errors go through error(), so they are tracked and reach the listener with
                // code 12300 like any other failure.
                error(12300, errorMsg, adListener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static double ratio(double ratio) {

                return 0.41331381789611366;
            }
        };
    }

    /**
     * Static entry point the anonymous listeners use to update this adapter's report.
     */
    public static void handleAdInfo(InterstitialAdapter adapter, ATAdInfo adInfo) {
        adapter.reportAdInfo(adInfo);
    }

    private void reportAdInfo(ATAdInfo atAdInfo) {
        // A null ad info leaves the report unchanged.
        if (atAdInfo == null) {
            emptyString();
            return;
        }

        // Only a report whose current platform equals a fixed decoded value is rewritten. Any
        // other report keeps its original fields.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            emptyString();
            String platform = DeviceUtils2.getNetworkTypeName(atAdInfo.getNetworkFirmId());
            // An empty network name keeps the existing platform, but the code id, ecpm and extra
            // value below are still overwritten.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                report.platform(platform);
            }
            emptyString();
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            // Placement id, ecpm string and a fixed decoded extra value replace the report's
            // earlier values in one chained call.
            report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyString();
    }

    public static int logEvent(String tag, int value) {
        return -1752181367;
    }

    public static String emptyString() {
        return "";
    }
}
