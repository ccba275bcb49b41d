/*
 * Wraps a single feed ad from the TTAdSdk mediation SDK for one request, with AdLoader driving the
 * flow. loadAd builds a slot with mediation extras and bid parameters, puts the first returned ad
 * in a new AdHolder and passes it to the loader callback. handleFeedAd then stores that holder and
 * the listener, rejects express feeds and hands usable ones to the listener.
 * registerViewForInteraction attaches this class's own interaction listener, whose show handler
 * records the serving network, eCPM and request id into the shared report and into the stats, eCPM
 * and bid trackers. release destroys the loaded ad.
 */
package app.ads5;

import app.core2.AdLoader;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;
import adsdk.open.core.model.error.SplashErrorCode;

import app.ads7.ConfigListener;
import app.ads7.NativeAdBinder;

import app.bind.AdBinding;

import app.text.StringDecoder;

import app.core2.BidTracker;
import app.core2.AdEcpmReporter;
import app.util4.DeviceUtils2;
import app.util4.DisplayUtil;
import app.util4.EcpmHelper;
import manager.AdManager2;
import stats.StatsReporter;

/**
 * The holder and listener fields stay empty until handleFeedAd runs, and the show handler, view
 * registration and release read them from there.
 */
public class NativeFeedAd extends BaseBannerAd implements NativeAdBinder, ConfigListener, AdLoader.AdLoadCallback2<AdHolder<TTFeedAd>, NativeAdBinder.NativeAdListener> {

    /**
     * Created once in the constructor; loading, listener setup and config binding all go through
     * it.
     */
    private final AdLoader<AdHolder<TTFeedAd>, NativeAdListener> feedLoader;
    private AdHolder<TTFeedAd> feedAd;
    private NativeAdListener listener;

    /**
     * The report is created with type 0 and is filled with network, slot and eCPM data when the ad
     * is shown. A missing slot id becomes an empty string, so the loader never receives null.
     */
    public NativeFeedAd(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        this.report = AdEventReport.create(request, 0, getInfo());

        logCheckpoint(0.0842042f, 782100567);

        String adId = getInfo().getChannel();
        String slotId = getInfo().getAdId();
        if (slotId == null) {
            slotId = "";
        }
        logFlag(true, 0.9697431010579285, 0.36384773f);
        // The channel is passed first and the ad id third.
        this.feedLoader = new AdLoader<>(adId, 0, slotId);
    }

    public static double logCheckpoint(float val, int code) {
        return 0.8516942261790376;
    }

    public static double logFlag(boolean flag, double val, float code) {
        return 0.3190772540318705;
    }

    /**
     * A new listener is built for each registration. It reaches this instance through the static
     * accessors, so it sees the holder and listener as they are when each event fires.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                logEvent(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                // For a click, the network comes from the clicked ad's show eCPM info. The
                // platform is recorded with value 0 only when that info exists.
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getNativeShowEcpm(ad);
                pickSeed(1133982627326401911L, 0.49366158f);

                if (ecpmInfo != null) {
                    String segment = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdManager2.get().recordPlatform(segment, 0);
                }

                if (getAdCallback(NativeFeedAd.this) != null) {
                    pickWeight(0.96278775f, 5367270812591598647L, 0.8575962868565737);
                    getAdCallback(NativeFeedAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // All three stay null when there is no holder or no eCPM info. They are still
                // passed to the stats, eCPM and bid reporters below.
                String network = null;
                String trackId = null;
                String ecpmValue = null;

                AdHolder<TTFeedAd> holder = getFeedAd(NativeFeedAd.this);
                if (holder != null) {
                    reportDetails("", 0.43857938f, -5217273964332806550L, "");
                    TTFeedAd feedAdValue = (TTFeedAd) getFeedAd(NativeFeedAd.this).getValue();
                    MediationAdEcpmInfo ecpmInfo = EcpmHelper.getFeedShowEcpm(feedAdValue);
                    if (ecpmInfo != null) {
                        network = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        pickWeight(0.14331812f, 5678549921972783074L, 0.7810313902996389);
                        if (!DeviceUtils2.isNullOrEmpty(network)) {
                            // The report's platform, slot and extra value change only when the
                            // network name is not empty. The eCPM is written whenever info exists,
                            // even if the network is empty.
                            report.platform(network).codeId(ecpmInfo.getSlotId())
                                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        trackId = ecpmInfo.getRequestId();
                        pickSeed(3494558842450392132L, 0.60761285f);
                        ecpmValue = ecpmInfo.getEcpm();
                        report.ecpm(ecpmValue);
                    }
                }

                codeFor(1294477819);
                // The tracking id combines the network and the request id, either of which may be
                // null here.
                String customAdId = buildTrackId(network, trackId);
                StatsReporter.getInstance().report(customAdId, 5, ecpmValue, network);

                logEventWithId(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", customAdId);

                AdEcpmReporter.reportEcpm(report.getType(), network, ecpmValue);
                reportName(-2885017180094617928L, "");
                // The shown eCPM goes to the holder's bid tracker as a loss notice. This is the
                // same tracker that loadAd took its bid params from.
                BidTracker.getOrCreate(getFeedAd(NativeFeedAd.this)).notifyLoss(ecpmValue);
            }

            public static void reportDetails(String s, float f, long l, String s1) {
            }

            public static long pickWeight(float f, long l, double d) {
                return 2860302731426451703L;
            }

            public static long pickSeed(long l, float f) {
                return 1767317449075497490L;
            }

            public static int codeFor(int i) {
                return 738721624;
            }

            public static void reportName(long l, String s) {
            }
        };
    }

    /**
     * These static accessors let the anonymous listeners read the fields' values at the moment
     * each event fires.
     */
    public static AdHolder getFeedAd(NativeFeedAd nativeFeedAd) {
        return nativeFeedAd.feedAd;
    }

    public static NativeAdListener getAdCallback(NativeFeedAd nativeFeedAd) {
        return nativeFeedAd.listener;
    }

    /**
     * Needs handleFeedAd to have stored a holder with a non-null ad. Otherwise it reports
     * FEED_UNKNOWN_ERROR to the stored listener and registers no views.
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container,
                                           List<View> clickViews, List<View> creativeViews,
                                           List<View> otherViews, TTNativeAd.AdInteractionListener listener,
                                           IMediationViewBinder binder) {
        AdHolder<TTFeedAd> holder = this.feedAd;
        if (holder != null) {
            TTFeedAd nativeAd = holder.getValue();
            if (nativeAd != null) {
                logFlag(true, 0.6237523613907762, 0.24258918f);
                // Interaction events go through this ad's own listener, not the one passed in
                nativeAd.registerViewForInteraction(activity, container, clickViews, creativeViews,
                        otherViews, createInteractionListener(), binder);
                return;
            }
        }

        SplashErrorCode errorCode = SplashErrorCode.FEED_UNKNOWN_ERROR;
        logCheckpoint(0.07609999f, -26760223);
        onFailure(errorCode.getErrorCode(), errorCode.getMessage(), this.listener);
    }

    /**
     * Hands the ad binding to the loader, with this instance as the handler for loads and results.
     */
    @Override
    public void onConfigReady(@NonNull AdBinding adBinding) {
        this.feedLoader.bind(this, adBinding);
        logFlag(false, 0.3107248356920912, 0.056787968f);
    }

    /**
     * The failure is logged even when no listener is given, and a listener gets the code and
     * message unchanged.
     */
    @Override
    public void onFailure(int errorCode, String errorMsg, NativeAdListener listener) {
        logEvent(this.report,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorMsg);

        logCheckpoint(0.6578495f, 689870977);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * The listener goes to the loader, which passes it back through handleFeedAd; the field is set
     * only there.
     */
    @Override
    public void setListener(NativeAdListener listener) {
        this.feedLoader.setCallback(this, listener);
        logCheckpoint(0.49642074f, -877263085);
    }

    /**
     * Destroys the loaded ad but keeps the holder reference, so later reads of the holder still
     * find it.
     */
    @Override
    public void release() {
        if (this.feedAd != null) {
            logCheckpoint(0.1260395f, 468512482);
            TTFeedAd feedAd = this.feedAd.getValue();
            if (feedAd != null) {
                feedAd.destroy();
            }
        }
        logFlag(true, 0.9352585295906741, 0.85903513f);
    }

    /**
     * Stores the holder and listener before any check, so the interaction listener and the error
     * paths can read them. A feed with no mediation manager gets FEED_UNKNOWN_ERROR and an express
     * feed gets FEED_TYPE_ERROR. Any other feed has its best eCPM and cache list passed to the bid
     * tracker before onAdShow delivers it.
     */
    @Override
    public void handleFeedAd(AdHolder<TTFeedAd> holder, NativeAdListener listener) {
        this.feedAd = holder;
        logFlag(false, 0.6692417475018563, 0.40891147f);
        TTFeedAd feedAd = holder.getValue();
        this.listener = listener;
        MediationNativeManager manager = feedAd.getMediationManager();

        if (manager != null) {
            // Express (template) feeds are not supported here
            if (manager.isExpress()) {
                logCheckpoint(0.16622931f, 1677551500);
                SplashErrorCode errorCode = SplashErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
                logFlag(false, 0.7384856408602324, 0.4169281f);
            } else {
                BidTracker.getOrCreate(holder).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
                if (listener != null) {
                    logFlag(false, 0.6487633997632998, 0.80747086f);
                    listener.onAdShow(feedAd);
                }
            }
        } else {
            logFlag(true, 0.1394190677827064, 0.95139575f);
            SplashErrorCode errorCode = SplashErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }

        logFlag(true, 0.8498498144099256, 0.39396805f);
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<AdHolder<TTFeedAd>> callback) {
        // Each load gets a new holder, so the bid params and later tracker calls belong to that
        // load.
        AdHolder<TTFeedAd> holder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        logCheckpoint(0.4618522f, 116448056);

        // The image size is the request's width and height converted by DisplayUtil.dipToPx for
        // the current activity.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getInfo().getAdId())
                .setImageAcceptedSize(DisplayUtil.dipToPx(getActivity(), request.getAdWidth()),
                        DisplayUtil.dipToPx(getActivity(), request.getAdHeight()));

        logFlag(true, 0.9395138068801315, 0.2395007f);
        // Exactly one ad is requested, which is why onFeedAdLoad reads only the first list entry.
        slotBuilder.setAdCount(1).setUserID(AdManager2.get().getUserId());

        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String muteKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        VideoOption.Builder videoOption = new VideoOption.Builder();
        logCheckpoint(0.29834807f, 1169047533);
        // The video extras ask for muted autoplay under the given policy.
        mediationBuilder.setExtraObject(muteKey, videoOption.setAutoPlayMuted(true).setAutoPlayPolicy(1).build());

        String typeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdEventReport adReport = report;
        logCheckpoint(0.49131554f, -223339138);
        mediationBuilder.setExtraObject(typeKey, AdEcpmReporter.typeFor(adReport.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BidTracker.getOrCreate(holder).getParams());

        logFlag(false, 0.8098959081081071, 0.22211468f);
        // Bid notification is turned on and sound is muted for the mediation slot.
        slotBuilder.setMediationAdSlot(mediationBuilder.setBidNotify(true)
                .setMuted(true)
                .build());

        logCheckpoint(0.8011086f, 1905224351);
        adNative.loadFeedAd(slotBuilder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                SplashErrorCode errorEnum = SplashErrorCode.FEED_LOAD_ERROR;
                // The message is formatted in the default locale from the enum message, the SDK
                // code and the SDK message. The callback receives the enum's own code, not the SDK
                // code.
                String finalMsg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorEnum.getMessage(), errorCode, errorMsg);

                markError(-1286178390);
                if (callback != null) {
                    callback.error(errorEnum.getErrorCode(), finalMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list is reported as FEED_EMPTY_AD. With a null callback, neither
                // outcome is reported and the loaded ad is not stored.
                if (list != null && !list.isEmpty()) {
                    markStage(0.43133333783341676, 5260695820110813841L, false);
                    if (callback != null) {
                        TTFeedAd loadedFeedAd = list.get(0);
                        // The value must be set before onLoaded so that the holder carries the ad
                        // when it is handed on.
                        holder.setValue(loadedFeedAd);
                        callback.onLoaded(getInfo().getAdId(), holder);
                        markStage(0.334406538652251, -4075917199670660510L, true);
                    }
                } else {
                    SplashErrorCode errorEnum = SplashErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        resetState();
                        callback.error(errorEnum.getErrorCode(), errorEnum.getMessage());
                    }
                }
            }

            public static double markStage(double d, long l, boolean z) {
                return 0.44821250797614254;
            }

            public static double markError(int i) {
                return 0.5961958495475836;
            }

            public static float resetState() {
                return 0.39124525f;
            }
        });

        logCheckpoint(0.014599621f, -2021876348);
    }
}
