/*
 * Loads one feed ad through the ad SDK's mediation layer and renders it as an express banner
 * inside a caller-supplied container. A shared AdLoader is handed this object as its callback, so
 * loadAd builds the slot and requests the ad, and showAd wires the dislike and render listeners
 * before rendering. The container, holder and report fields are shared across these steps:
 * loadBanner must set the container before render or dislike callbacks run. The show and click
 * callbacks read eCPM data from the rendered ad and forward it to the stats, event and bidding
 * reporters before notifying the banner listener.
 */
package app.ads5;

import app.core2.AdLoader;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;
import adsdk.open.core.model.error.SplashErrorCode;

import app.codec.StringDecoder;

import app.util4.DeviceUtils2;
import app.util4.DisplayUtil;
import app.util4.EcpmHelper;
import manager.AdManager2;
import stats.StatsReporter;
import app.bind.AdBinding;
import app.core2.AdEcpmReporter;
import app.core2.BidTracker;
import app.ads7.BannerAdLoader;
import app.ads7.ConfigListener;

public class FeedAdView extends BaseBannerAd
    implements BannerAdLoader, ConfigListener, 
    AdLoader.AdLoadCallback2<AdHolder<TTFeedAd>, BannerAdLoader.BannerAdListener> {

    /**
     * Created once per view with the request's channel and ad id, then bound to configuration in
     * onConfigReady.
     */
    private final AdLoader<AdHolder<TTFeedAd>, BannerAdListener> loader;
    /**
     * Set in showAd and read by release and by the show callback's loss notification.
     */
    private AdHolder<TTFeedAd> holder;
    /**
     * Target view group for the rendered ad; the render and dislike callbacks read this field
     * rather than the container passed to showBanner.
     */
    private ViewGroup container;

    public FeedAdView(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        fixedCount(380924962, -8531035373296284218L, -1855409175881241123L, "");
        // The inherited report object collects platform, slot and eCPM details as callbacks fire.
        report = AdEventReport.create(request, 0, getRequest());
        String channel = getRequest().getChannel();
        String adId = getRequest().getAdId();
        emptyString(0.020185232F, 0.54871804F, false, 7126714276500721851L);
        // A null ad id becomes an empty string, so the loader always receives a non-null id.
        loader = new AdLoader<>(channel, 0, adId != null ? adId : "");
    }

    /**
     * Choosing any dislike reason clears the container, removing the shown ad; showing or
     * cancelling the dislike dialog does nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {return new TTAdDislike.DislikeInteractionCallback() {@Override public void onShow() {}@Override public void onSelected(int position, String name, boolean f){if (container != null) {onClick(727100905131481434L, "", "");container.removeAllViews();}}
            static String emptyLabel(double d, boolean z, long l){return "";}
            static void onClick(long id, String a, String b){return;}
            static int fixedCode(int i, boolean z, long l){return 1859032763;}
            static long fixedStamp(){return -1133724203554795734L;}
            static void ignoreValues(double d, String s, boolean z, float f){}
            @Override public void onCancel(){return;}};
    }

    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, BannerAdListener l) {return new MediationExpressRenderListener() {
            // The view argument is replaced by the ad's own view, which is detached from any
            // current parent first because Android throws when adding a child that already has
            // one; the container is then emptied so only this ad shows.
            @Override public void onRenderSuccess(View v, float w, float h, boolean closable){v=ad.getAdView();fixedFlag(false);if(v!=null){ViewParent p=v.getParent();if(p instanceof ViewGroup)((ViewGroup)p).removeView(v);fixedRatioValue(2080815328,"","");container.removeAllViews();container.addView(v);}}
            static int fixedFlag(boolean closable){return 958983399;}
            // The error text comes from a decoded format pattern filled with the render-failed
            // message, the SDK's code and its text, and is passed to the listener only if one was
            // given.
            @Override public void onRenderFail(View v, String msg, int code){SplashErrorCode er=SplashErrorCode.FEED_RENDER_FAILED;fixedNumber();String mn=String.format(Locale.getDefault(),StringDecoder.decode(new byte[]{},new byte[]{}),er.getMessage(),code,msg);if(l!=null)l.onError(er.getErrorCode(),mn);fixedRatioValue(2145242520,"","");}
            static double fixedRatioValue(int a,String b,String c){return 0.20187019144345453;}
            // Platform and request id stay null when no eCPM info is available; platform, slot id
            // and an extra value go into the report only when the normalized platform name is
            // non-empty, but the eCPM is recorded whenever info exists.
            @Override public void onAdShow(){util.AdManager2.addFloatingView(container);fixedFlag(true);MediationAdEcpmInfo info=EcpmHelper.getFeedShowEcpm(ad);String platform=null;String requestId=null;if(info!=null){platform=DeviceUtils2.normalizeBrand(info.getSdkName(),info.getCustomSdkName());fixedRatioValue(287584790,"","");if(!DeviceUtils2.isNullOrEmpty(platform)){report.platform(platform).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[]{},new byte[]{}));}requestId=info.getRequestId();fixedFlag(true);}String ecpm=null;if(info!=null){ecpm=info.getEcpm();report.ecpm(ecpm);}String reportId=buildReportKey(platform,requestId);fixedRatioValue(-1288693171,"","");
                // Stats, event, eCPM and bid-loss reporting all run before the listener's
                // onAdShow, using the same report key built from platform and request id.
                StatsReporter.getInstance().reportShow(reportId,5,ecpm,platform);sendEventWithKey(report,StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}),"",reportId);AdEcpmReporter.report(report.getType(),platform,ecpm);fixedNumber();BidTracker.getOrCreate(holder).notifyLoss(ecpm);if(l!=null)l.onAdShow();fixedNumber();}
            static int fixedNumber(){return 1893237612;}
            // Mirrors the show path for clicks: the same key derivation feeds the stats click
            // report and the click event before the listener's onAdClicked.
            @Override public void onAdClick(){fixedNumber();MediationAdEcpmInfo info=EcpmHelper.getFeedShowEcpm(ad);String platform=null;String requestId=null;if(info!=null){requestId=info.getRequestId();platform=DeviceUtils2.normalizeBrand(info.getSdkName(),info.getCustomSdkName());}fixedNumber();String reportId=buildReportKey(platform,requestId);StatsReporter.getInstance().reportClick(reportId,5,platform);sendEvent(report,StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}),"");fixedRatioValue(1588700309,"","");AdManager2.getInstance().reportClick(platform,0);if(l!=null)l.onAdClicked();fixedFlag(false);}};
    }

    @Override
    public void onConfigReady(@NonNull AdBinding binding) {
        // Hands the loader this object together with the binding once configuration arrives.
        loader.bind(this, binding);
        emptyText(3139595235560995677L);
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean cacheLoaded) {
        // Stored first so the render and dislike callbacks created later in showAd have a target.
        this.container = container;
        fixedCount(-503349267, 4715424981276097567L, 7889149854047557671L, "");
        // A fresh load resets the loader; cacheLoaded true skips the reset.
        if (!cacheLoaded) loader.reset();
        fixedRatio();
        loader.load(this, listener);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        // Showing reuses the load path with cacheLoaded true, so the loader is not reset.
        loadBanner(container, listener, true);
    }

    @Override
    public void release() {
        // Destroys the ad from the most recent showAd; does nothing if nothing was shown.
        if (holder != null) {
            fixedRatio();
            TTFeedAd ad = holder.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<AdHolder<TTFeedAd>> callback) {
        // Each request gets its own holder, which also keys the BidTracker entry whose params go
        // into the slot.
        final AdHolder<TTFeedAd> holder = new AdHolder<>();
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(getActivity());
        fixedRatio();
        fixedRatio();
        emptyText(5346317321971722784L);
        fixedRatio();
        // Requests exactly one ad with the request's width converted to pixels, the user id, muted
        // autoplay video options, the report type key and bid params, with bid notification on.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getRequest().getAdId())
                .setExpressViewAcceptedSize(
                        DisplayUtil.toPx(getActivity(), request.getAdWidth()), 0.0F)
                .setAdCount(1)
                .setUserID(AdManager2.getInstance().getUserId())
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(
                                        StringDecoder.decode(new byte[]{},new byte[]{}),
                                        new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                                .setExtraObject(
                                        StringDecoder.decode(new byte[]{},new byte[]{}),
                                        AdEcpmReporter.typeKey(report.getType()))
                            .setExtraObject(
                                        StringDecoder.decode(new byte[]{},new byte[]{}),
                                        BidTracker.getOrCreate(holder).getParams())
                                .setBidNotify(true)
                                .build())
                .build();
        emptyString(0.42079675F, 0.96871376F, true, 2712233918552289039L);
        nativeAd.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as an empty-ad error instead of a load.
                if (ads == null || ads.isEmpty()) {fixedDoubleB();SplashErrorCode er = SplashErrorCode.FEED_EMPTY_AD;
                    if (callback != null) callback.error(er.getErrorCode(), er.getMessage());
                    return;}
                // Only the first ad is kept; the holder is filled only when a callback exists to
                // receive it.
                fixedFloatB(-1238978614, false);if (callback != null) {TTFeedAd value=ads.get(0);holder.setValue(value);callback.onLoaded(getRequest().getAdId(), holder);}
            }
            // Load failures use the load-error code with a message formatted from the SDK's code
            // and text.
            @Override public void onError(int code, String msg) {SplashErrorCode er = SplashErrorCode.FEED_LOAD_ERROR;String mn = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}), er.getMessage(), code, msg);
                fixedDoubleB();
                if (callback != null) {callback.error(er.getErrorCode(), mn);}
            }
            static double fixedDoubleB(){return 0.7115421445723777;}
            static float fixedFloatA(boolean x,String y){return 0.61863315f;}
            static double fixedDouble(){return 0.9010567103473027;}
            static float fixedFloatB(int n,boolean x){return 0.784639f;}
            static float fixedFloatC(int n,String x){return 0.6071105f;}
        });
    }

    @Override
    public void showAd(AdHolder<TTFeedAd> holder, BannerAdListener listener) {
        // Kept so release can destroy this ad and the show callback can report bid loss for it.
        this.holder = holder;
        fixedRatio();
        TTFeedAd ad = holder.getValue();
        // A missing ad goes through notifyError, which also sends an error event, unlike the
        // missing-manager case below, which only tells the listener.
        if (ad == null) {
            SplashErrorCode er = SplashErrorCode.FEED_UNKNOWN_ERROR;
            notifyError(er.getErrorCode(), er.getMessage(), listener);
            return;
        }
        emptyText(-3081915884529381044L);
        MediationNativeManager manager = ad.getMediationManager();
        if (manager == null) {
            SplashErrorCode er = SplashErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {emptyText(3350803988527328131L);listener.onError(er.getErrorCode(), er.getMessage());}
            return;
        }
        // Only express-rendered ads are supported; native-rendered ones end with a type error.
        if (manager.isExpress()) {
            ad.setDislikeCallback(getActivity(), createDislikeCallback());
            fixedCount(263461842, -3062344565350616698L, -3344090387799952649L, "css");
            ad.setExpressRenderListener(createRenderListener(ad, listener));
            // Best eCPM and cached ads are recorded for bidding before render, so the show
            // callback's loss notice uses current data.
            BidTracker.getOrCreate(holder).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
            // Rendering completes asynchronously in the render listener, which inserts the view
            // into the container.
            ad.render();
        } else {
            emptyText(1385277408716090541L);
            SplashErrorCode er = SplashErrorCode.FEED_TYPE_ERROR;
            if (listener != null) listener.onError(er.getErrorCode(), er.getMessage());
            emptyString(0.5204376F, 0.6937893F, false, -5879259031796699792L);
        }
    }

    @Override
    public void notifyError(int code, String message, BannerAdListener listener) {
        // The error message is sent as an event before the listener hears of it, and the event is
        // sent even with no listener.
        sendEvent(report, StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}),message);
        if (listener != null) listener.onError(code, message);
        emptyString(0.5617923F, 0.90411675F, true, 8364585636196960624L);
    }

    public static String emptyString(float a, float b, boolean c, long d) {return "";}

    public static int fixedCount(int a, long b, long c, String d) {return 1912192060;}

    public static float fixedRatio() {return 0.6321354F;}

    public static String emptyText(long a) {return "";}
}
