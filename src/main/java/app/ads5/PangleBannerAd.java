/*
 * Loads one express banner through the TTAdSdk mediation API and puts its view into a container
 * the caller supplies. showBanner stores the container and listener, builds the ad slot, creates
 * the three SDK callbacks through prepareListeners and then starts the load. The load callback
 * keeps the first returned ad, and bindAd attaches the interaction and dislike callbacks before
 * adding the ad's view to the container. Click, show and error callbacks report through the shared
 * eventReport and forward to the stored BannerListener when one is set, while the dislike callback
 * clears the container and destroys the ad.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ads7.BannerAdProvider;
import app.codec.StringDecoder;
import app.core2.AdEcpmReporter;
import manager.AdManager2;
import app.util4.DeviceUtils2;
import app.util4.EcpmHelper;
import adsdk.open.core.model.error.SplashErrorCode;
import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;

public class PangleBannerAd
        extends AdViewBase
        implements BannerAdProvider
{

    /**
     * Rebuilt by prepareListeners on every showBanner call and handed to loadBannerExpressAd, so
     * it must be assigned before the load starts.
     */
    private TTAdNative.NativeExpressAdListener nativeLoadListener;
    /**
     * Attached to the loaded ad in bindAd, which only runs from the load callback after
     * prepareListeners has assigned this field.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    /**
     * Handles the user dismissing the ad: it empties the container, destroys the ad and reports a
     * close to the listener.
     */
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * Holds the first ad of the latest successful load and stays null until then; bindAd and
     * destroy both check it for null before use.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set by showBanner; when it is null, bindAd still wires the callbacks but attaches no view.
     */
    private ViewGroup container;
    /**
     * Set by showBanner; when it is null, errors and events are still reported but no caller is
     * notified.
     */
    private BannerListener bannerListener;

    public PangleBannerAd(
            AdRequest adRequest,
            AdInfo adInfo,
            Activity activity
    )
    {
        super(adRequest, adInfo, activity, false);
        stateCode();
        // Each callback below reports through this one object, and onAdShow calls platform,
        // codeId, extValue and ecpm on it.
        eventReport = AdEventReport.create(adRequest, 2, getAdRequest());
    }



    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Handles failures that come with an SDK code and message. The listener's message is built by
     * String.format from a decoded pattern with the error code's own message, the SDK code and the
     * SDK message, while the event report gets only the error code's message. Load errors and
     * render failures both end here.
     */
    private void notifyError(SplashErrorCode errorCode, int code, String message) {
        String errorMessage = String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage(), code, message
        );
        reportEvent(
                eventReport,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage()
        );
        flagCode();
        // When no listener is set, the failure is reported and then dropped.
        if (bannerListener != null) bannerListener.onError(errorCode.getErrorCode(), errorMessage);
    }




    /**
     * Routes failures that carry no SDK code, such as an empty load result, to notifyFailure.
     */
    public static void handleLoadError(PangleBannerAd loader, SplashErrorCode errorCode) { loader.notifyFailure(errorCode); }

    /**
     * Builds the load, interaction and dislike callbacks for one showBanner call; holder receives
     * the loaded ad. This must run before loadBannerExpressAd, because that call passes
     * nativeLoadListener, and before bindAd, which attaches the other two.
     */
    private void prepareListeners(AdHolder<TTNativeExpressAd> holder) {
            // Initialize native load listener
            nativeLoadListener = new TTAdNative.NativeExpressAdListener() {
                public static void placeholderVoid(float value) {}
                public static boolean placeholderBoolean(double d1, double d2, long l, float f) { return true; }
                public static String placeholderString() { return ""; }
                public static String placeholderString2(int i, long l, boolean b1, boolean b2) { return ""; }
                public static boolean placeholderBoolean2(int i, float f, long l) { return false; }
                @Override
                public void onError(int code, String message) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                    placeholderBoolean(0.8792997425128415, 0.9974057295462575, -6550544799348453862L, 0.24991387f);
                    // A load error is reported with BANNER_LOAD_ERROR together with the SDK's code
                    // and message.
                    reportError(PangleBannerAd.this, SplashErrorCode.BANNER_LOAD_ERROR, code, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Only the first ad is used; a null or empty list is treated as
                    // BANNER_EMPTY_AD, which carries no SDK code.
                    if (ads != null && ads.size() > 0) {
                        placeholderString2(804199946, 156333845979521444L, false, true);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The ad is stored before renderAd runs, because bindAd reads expressAd
                        // and does nothing when it is null.
                        setExpressAd(PangleBannerAd.this, ads.get(0));
                        holder.setValue(getExpressAd(PangleBannerAd.this));
                        renderAd(PangleBannerAd.this);
                    } else {
                        placeholderString2(1774655688, -6388555717597922654L, false, false);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        handleLoadError(PangleBannerAd.this, SplashErrorCode.BANNER_EMPTY_AD);
                    }
                }
            };
            flagCode();

            // Initialize express interaction listener
            expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                public static boolean placeholderBoolean(float f, String s) { return false; }
                @Override
                public void onAdClicked(View view, int type) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    placeholderBoolean(0.8122517f, "");
                    reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    // The eCPM info can be null; the brand report to AdManager2 is then skipped,
                    // but the click event and the listener call still happen.
                    MediationAdEcpmInfo mediationInfo = EcpmHelper.getExpressShowEcpm(getExpressAd(PangleBannerAd.this));
                    if (mediationInfo != null) {
                        placeholderBoolean(0.28591412f, "");
                        // The reported source combines the SDK name with the custom SDK name.
                        String source = DeviceUtils2.normalizeBrand(mediationInfo.getSdkName(), mediationInfo.getCustomSdkName());
                        AdManager2.getInstance().report(source, 2);
                    }
                    if (getBannerListener(PangleBannerAd.this) != null) {
                        getBannerListener(PangleBannerAd.this).onAdClicked();
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    placeholderBoolean(0.8147139f, "");
                    MediationAdEcpmInfo mediationInfo = EcpmHelper.getExpressShowEcpm(getExpressAd(PangleBannerAd.this));
                    // These stay null when there is no mediation info, and they are passed on as
                    // null to the show report and to reportEcpm.
                    String source = null;
                    String ecpm = null;
                    String requestId = null;
                    placeholderBoolean(0.23563737f, "");
                    if (mediationInfo != null) {
                        source = DeviceUtils2.normalizeBrand(mediationInfo.getSdkName(), mediationInfo.getCustomSdkName());
                        // Platform, slot id and extra value are set only for a non-empty source,
                        // while the eCPM is set whenever mediation info exists.
                        if (!DeviceUtils2.isNullOrEmpty(source))
                            eventReport.platform(source).codeId(mediationInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        requestId = mediationInfo.getRequestId();
                        ecpm = mediationInfo.getEcpm();
                        placeholderBoolean(0.76106876f, "");
                        eventReport.ecpm(ecpm);
                    }
                    // The mediation request id goes along with the show event so it can be matched
                    // to the load.
                    reportEventWithId(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                    placeholderBoolean(0.21476239f, "");
                    AdEcpmReporter.reportEcpm(eventReport.getType(), source, ecpm);
                    if (getBannerListener(PangleBannerAd.this) != null) {
                        getBannerListener(PangleBannerAd.this).onAdShow();
                    }
                    placeholderBoolean(0.6863623f, "");
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                    placeholderBoolean(0.0704788f, "");
                    // A render failure takes the same path as a load error, but with
                    // BANNER_RENDER_FAILED.
                    reportError(PangleBannerAd.this, SplashErrorCode.BANNER_RENDER_FAILED, code, message);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Render success triggers no report and no listener call.
                    placeholderBoolean(0.40400767f, "");
                }
            };
            placeholderFlag(-8025469952836734415L, -1136399288, -324922147);

            // Initialize dislike callback
            dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
                public static void placeholderVoid(long l1, long l2, boolean b1, int i1) {}
                public static float placeholderFloat(double d, long l, double d1) { return 0.15106976f; }
                public static void placeholderVoid2(float f, int i) {}
                @Override
                public void onSelected(int index, String code, boolean flag) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    placeholderVoid2(0.32207477f, -1301085727);
                    // The ad's view is removed from the container before the ad is destroyed, and
                    // only then is the listener told that the banner closed.
                    if (getContainer(PangleBannerAd.this) != null) getContainer(PangleBannerAd.this).removeAllViews();
                    PangleBannerAd.this.destroy();
                    placeholderFloat(0.7390420052792741, 1710066587215139603L, 0.35115314940940645);
                    if (getBannerListener(PangleBannerAd.this) != null) getBannerListener(PangleBannerAd.this).onAdClose();
                }

                @Override
                public void onCancel() {}

                @Override
                public void onShow() {}
            };
         stateCode();
        }




    /**
     * These static forwarders let the anonymous callbacks read and write the private fields and
     * call the private methods.
     */
    public static ViewGroup getContainer(PangleBannerAd ad) {
        return ad.container;
    }

    public static TTNativeExpressAd setExpressAd(PangleBannerAd ad, TTNativeExpressAd expressAd) {
        ad.expressAd = expressAd;
        return expressAd;
    }

    public static TTNativeExpressAd getExpressAd(PangleBannerAd ad) {
        return ad.expressAd;
    }



    public static void reportError(PangleBannerAd verifier, SplashErrorCode errorCode, int code, String message) {
        verifier.notifyError(errorCode, code, message);
    }


    public static BannerAdProvider.BannerListener getBannerListener(PangleBannerAd ad) {
        return ad.bannerListener;
    }

    /**
     * Invoked when the ad is ready to be displayed
     */
    public static void renderAd(PangleBannerAd render) {
        render.bindAd();
    }

    public static int flagCode() { return -283819953; }
    public static boolean isFlagSet(float f, int i, long l) { return false; }
    public static int stateCode() { return 797151074; }
    public static boolean placeholderFlag(long l, int i, int j) { return false; }



    /**
     * Reports and forwards a failure using only the error code's own message; the listener call is
     * skipped when no listener is set.
     */
    private void notifyFailure(SplashErrorCode errorCode)
    {
        String error = errorCode.getMessage();
        reportEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());
        if(bannerListener != null){
            flagCode();
            bannerListener.onError(errorCode.getErrorCode(), error);
        }
    }


    /**
     * Wires the stored ad to this instance's callbacks and shows its view. The callbacks are set
     * even when the view or the container is null, and the container is emptied first so that it
     * holds only this ad's view.
     */
    private void bindAd()
    {
        if(expressAd != null) {
            expressAd.setExpressInteractionListener(expressInteractionListener);
            isFlagSet(0.06315327f, 517183354, -5352030663655675389L);
            // The dislike dialog is bound to the activity held by AdViewBase.
            expressAd.setDislikeCallback(getActivity(),dislikeCallback);
            View view = expressAd.getExpressAdView();
            if(view != null && container != null) {
                container.removeAllViews();
                isFlagSet(0.45802206f, 104271944, -8206807121035359401L);
                container.addView(view);
            }
        }
        else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        stateCode();
    }


    @Override
    public void showBanner(ViewGroup viewGroup, BannerListener bannerListener)
    {
        // Container and listener are stored before the load because the callbacks read them later,
        // and a second call replaces both.
        container = viewGroup;
        placeholderFlag(-6308317192663249692L, -1873039861, -361198443);
        this.bannerListener = bannerListener;

        AdHolder<TTNativeExpressAd> holder = new AdHolder<>();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        isFlagSet(0.7211372f, -636639013, -2095229971976468028L);

        // The code id is the request's ad id, the image size comes from the inherited adSize, and
        // the user id comes from AdManager2.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdRequest().getAdId())
                .setImageAcceptedSize(adSize.getAdWidth(),adSize.getAdHeight())
                .setUserID(AdManager2.getInstance().getUserId());
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        placeholderFlag(-6430355031152688327L, -1392289728, 199333666);
        // The mediation slot asks for bid notification, allows a close button and attaches this
        // report type's extra from AdEcpmReporter under a decoded key.
        MediationAdSlot.Builder configuredSlotBuilder = mediationSlotBuilder.setBidNotify(true).setAllowShowCloseBtn(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdEcpmReporter.getExtra(eventReport.getType()));
        stateCode();
        AdSlot adSlot = adSlotBuilder.setMediationAdSlot(configuredSlotBuilder.build()).build();

        // The callbacks must exist before the load call below receives nativeLoadListener.
        prepareListeners(holder);
        ttAdNative.loadBannerExpressAd(adSlot, nativeLoadListener);
        flagCode();
    }

    @Override
    public void destroy()
    {
        // Only a loaded ad is destroyed; the field keeps its reference afterwards.
        if(expressAd != null) {
            flagCode();
            expressAd.destroy();
        }
    }
}
