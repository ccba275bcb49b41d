/*
 * Wraps an AnyThink interstitial ad behind the BannerAds interface and fills the shared
 * AdEventReport from impression data. loadBanner or setBannerListener hands a BannerCallback to
 * the AdLoader. As an AdLoadCallback2, this class supplies load, which fetches an ATInterstitial,
 * and show, which displays a ready ad. Each phase installs its own listener: load reports only
 * load results, while the show listener handles impression, click, close and video-error events.
 * The state shared across these steps is the loader, the current interstitialAd, the inherited
 * eventReport and the inherited adView, which is destroyed before each show and on every failure.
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

import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;

import app.ads7.BannerAds;
import app.ads7.ConfigListener;

import util.AdManager2;
import app.util4.DeviceUtils2;
import app.util4.Logger;

import stats.StatsReporter;
import app.bind.AdBinding;
import decoder.StringDecoder;

/**
 * Uses ad slot type 5 for the event report, the loader and the saved show count.
 */
public class InterstitialAdWrapper extends BaseBannerAd implements BannerAds, ConfigListener, AdLoader.AdLoadCallback2<ATInterstitial, BannerAds.BannerCallback> {

    /**
     * Created once in the constructor. onConfigReady binds configuration into it, and loadBanner
     * cancels and re-attaches it.
     */
    private AdLoader loader;
    /**
     * Each load call replaces this with a new instance, and the load listener reads this field
     * rather than a captured local.
     */
    public ATInterstitial interstitialAd;

    /**
     * Builds the event report and the loader from the ad info that the superclass holds.
     */
    public InterstitialAdWrapper(AdRequest builder, AdInfo config, Activity activity) {
        super(builder, config, activity, true);
        resetState();
        this.eventReport = AdEventReport.create(builder, 5, this.getAdInfo());
        String channel = this.getAdInfo().getChannel();
        String adId = this.getAdInfo().getAdId();
        recordMetric("", 1663939239247823274L, 0.3208976329354779, 0.7581256f);
        // A null ad id is passed to the loader as an empty string.
        this.loader = new AdLoader(channel, 5, adId == null ? "" : adId);
    }

    public static void resetState() {
    }

    public static int recordMetric(String scene, long tag, double factor, float noise) {
        return 753219815;
    }

    /**
     * Destroys the inherited adView when one exists. It runs before each show, from fail, and
     * after a load failure through releaseFrom.
     */
    private void releaseTracker() {
        if (adView != null) {
            recordMetric("", -5116054162250772179L, 0.7740808950390152, 0.9153955f);
            adView.destroy();
        }
    }

    /**
     * A null info leaves the report untouched. Otherwise the report is rewritten only when its
     * platform equals one fixed value: the platform becomes the network name, and codeId, ecpm and
     * extValue are set from the impression.
     */
    private void updateTrackInfo(ATAdInfo info) {
        if (info == null) {
            resetState();
            return;
        }
        // Fill in network, placement and ecpm from the impression info
        if (eventReport != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventReport.getPlatform())) {
            recordMetric("", -1369732821874207077L, 0.05666628103667293, 0.99839336f);
            String network = DeviceUtils2.getNetworkTypeName(info.getNetworkFirmId());
            // Keeps the existing platform when the network lookup yields a null or empty name.
            if (!DeviceUtils2.isNullOrEmpty(network)) {
                eventReport.platform(network);
            }
            recordMetric("", 2864731300653732715L, 0.4458141585900529, 0.14915049f);
            // String.valueOf on the double ecpm, so 2.5 becomes "2.5".
            String price = String.valueOf(info.getEcpm());
            eventReport.codeId(info.getNetworkPlacementId()).ecpm(price).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        resetState();
    }

    /**
     * Static entry point that the anonymous listeners use to reach updateTrackInfo.
     */
    public static void forwardAdInfo(InterstitialAdWrapper self, ATAdInfo info) {
        self.updateTrackInfo(info);
    }

    /**
     * Builds the listener for the show phase. The callback may be null, so each use of it is
     * guarded, while the ATAdInfo arguments are used without null checks.
     */
    private ATInterstitialExListener createListener(final BannerAds.BannerCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                getTimeStamp();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                getTimeStamp();
                String network = DeviceUtils2.getNetworkTypeName(info.getNetworkFirmId());
                // Updates the report before reportShow so the reported event carries this
                // impression's network, placement and ecpm.
                forwardAdInfo(InterstitialAdWrapper.this, info);
                // Builds the key from network and show id. The click handler builds its key the
                // same way, so show and click stats for one impression share a key.
                String key2 = buildTrackKey(network, showId);
                StatsReporter.instance().recordShow(key2, 1, ecpm, network);
                reportShow(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", key2);
                trackEvent(true, true, 697970311, 1656561696);
                AdManager2.saveShowCount(5);
                if (callback != null) {
                    trackValue(0.58505147634503, 1594750852, "", false);
                    double value = 0.0d;
                    try {
                        // ecpm is passed on scaled by 100
                        value = Double.parseDouble(ecpm) * 100.0d;
                        trackValue(0.2447928152851746, -207000730, "", false);
                    } catch (Exception ignore) {
                    }
                    callback.onAdShow(String.valueOf(value));
                }
                trackEvent(false, true, 1655357444, -17120788);
            }

            public static double trackValue(double base, int salt, String tag, boolean flag) {
                return 0.07749894395094181;
            }

            public static void trackEvent(boolean domA, boolean domB, int idx, int checksum) {
            }

            public static long getTimeStamp() {
                return 7670910589807737628L;
            }

            public static String emptyString() {
                return "";
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Refreshes the report from the click's ad info before reporting the event, then
                // notifies the callback and records the click under the same key form used for the
                // show.
                forwardAdInfo(InterstitialAdWrapper.this, atAdInfo);
                emptyString();
                reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                trackEvent(false, true, -194613949, -848548466);
                String showId = atAdInfo.getShowId();
                String network = DeviceUtils2.getNetworkTypeName(atAdInfo.getNetworkFirmId());
                String key3 = buildTrackKey(network, showId);
                StatsReporter.instance().recordClick(key3, 1, network);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (callback != null) {
                    getTimeStamp();
                    // On close, the callback gets the ad id from the ad info, and only when a
                    // callback exists.
                    callback.onAdMessage(getAdInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The formatted detail carries the SDK error code and full error info. It is
                // logged and then passed to fail as the message.
                String detail = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
                trackValue(0.2836530787430759, 1043952551, "", true);
                fail(12500, detail, callback);
                trackEvent(false, false, 702395396, -1167258917);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
            }
        };
    }

    public static void releaseFrom(InterstitialAdWrapper self) {
        self.releaseTracker();
    }

    @Override
    public void onConfigReady(@NonNull AdBinding config) {
        // The loader receives both this object and the binding, so loading uses the supplied
        // configuration.
        this.loader.bind(this, config);
    }

    @Override
    public void setBannerListener(BannerAds.BannerCallback callback) {
        // Always starts a non-estimate load, so any pending loader work is cancelled first.
        loadBanner(callback, false);
        recordMetric("", -70284408293203695L, 0.6130145540257242, 0.8932263f);
    }

    @Override
    public void loadBanner(BannerCallback callback, boolean estimate) {
        // Tears down the current ad before any loader work. When estimate is true, loader work
        // already in progress is left running.
        this.destroyAd();
        recordMetric("", -2930663953920108784L, 0.4624590667964039, 0.150294f);
        if (!estimate) {
            this.loader.cancel();
        }
        resetState();
        this.loader.attach(this, callback);
    }

    @Override
    public void show(ATInterstitial ad, BannerAds.BannerCallback callback) {
        releaseTracker();
        recordMetric("", 7229632798228059875L, 0.5417673231037912, 0.13161653f);
        if (ad == null || !ad.isAdReady()) {
            fail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        ad.setAdListener(createListener(callback));
        ad.show(getActivity());
    }

    @Override
    public void fail(int code, String message, BannerAds.BannerCallback callback) {
        reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        recordMetric("", 6067575658645580530L, 0.1763181056668145, 0.16684729f);
        releaseTracker();
        if (callback != null) callback.onError(12500, message);
        recordMetric("", -1456073495129873967L, 0.737453522347076, 0.60362625f);
    }

    @Override
    public void load(AdLoader.AdLoadCallback<ATInterstitial> callback) {
        // A new instance per call, created for the current activity and the ad id from the ad
        // info.
        this.interstitialAd = new ATInterstitial(this.getActivity(), this.getAdInfo().getAdId());
        recordMetric("", -6882846003443131880L, 0.4867488253034661, 0.43154013f);
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Readiness is checked on the field. A loaded ad that is not ready is sent to the
                // callback as error 12300 instead of onLoaded.
                ATInterstitial ad = InterstitialAdWrapper.this.interstitialAd;
                if (ad != null && ad.isAdReady()) {
                    constantLong(-1418053933);
                    if (callback != null) {
                        callback.onLoaded(InterstitialAdWrapper.this.getAdInfo().getAdId(), InterstitialAdWrapper.this.interstitialAd);
                    }
                } else if (callback != null) {
                    callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                noop("", true, -3044129359810447061L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Destroys the adView before reporting error 12300 with the formatted SDK code and
                // full error info.
                InterstitialAdWrapper.releaseFrom(InterstitialAdWrapper.this);
                noop("", true, -2831473439099459726L);
                if (callback != null)
                    callback.error(12300,
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo()));
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static int constantInt(String text, int count, float offset, String prefix) {
                return 1728579327;
            }

            public static float constantFloat(float base, long delta, boolean toggle, float scale) {
                return 0.90122324F;
            }

            public static void noop(String tag, boolean ready, long token) {
            }

            public static long constantLong(int seed) {
                return 6541578152011637964L;
            }

            // The show, click, close and video callbacks are left empty here, because those events
            // are handled by the listener that show installs.
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }
        });
        resetState();
        // Called only after the listener is attached, so the load result is not missed.
        this.interstitialAd.load();
    }
}
