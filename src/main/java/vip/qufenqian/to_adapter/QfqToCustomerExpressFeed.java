/*
 * Wraps one loaded AnyThink NativeAd as an express-style mediation native ad whose view is an
 * ATNativeAdView. The constructor wires the SDK's native event listener so that clicks,
 * impressions and video start and end reach the mediation callbacks. render posts setupNativeAd to
 * the main thread, which sizes the view, renders and prepares the ad into it, and reports render
 * success. onDestroy posts destroyView to the main thread to release the view. The ready flag is
 * fixed at construction and only read by isReadyCondition.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import app.util3.ScreenUtils2;
import app.util3.ThreadPool;

public class QfqToCustomerExpressFeed extends MediationCustomNativeAd {
    private final NativeAd nativeAd;
    /**
     * Readiness captured by the loader when this wrapper was built; it is never refreshed, so
     * isReadyCondition reflects the state at load time.
     */
    private final boolean adReady;

    /**
     * Created in the constructor and cleared by destroyView; after that, getExpressView returns
     * null.
     */
    private ATNativeAdView adView;

    public QfqToCustomerExpressFeed(NativeAd nativeAd, Context context, boolean adReady) {
        isVideoPlaying(-2368752154835902180L, 0.4833851F, -1749779468, 0.44780183F);
        this.nativeAd = nativeAd;
        this.adReady = adReady;
        adView = new ATNativeAdView(context);
        isVideoPlaying(1446911948052224388L, 0.6660281F, -1821238645, 0.999582F);
        // The listener is registered before render runs, so events raised once the ad is prepared
        // reach these callbacks.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callAdClick();
                logClick(false, 530897780);
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callAdShow();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callVideoStart();
                pauseVideo(false);
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callVideoCompleted();
            }

            // Video progress and deeplink results are not forwarded to the mediation layer.
            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {

            }

            public static void pauseVideo(boolean z) {}

            public static void logClick(boolean z, int i) {}

            public static long getTrackingId(long l, String s) {
                return -4773422832226579054L;
            }
        });
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (adReady) {
            isVideoPlaying(8416311347577473021L, 0.18941957F, 1039473716, 0.48789918F);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void render() {
        // View work has to happen on the main thread and render may be called from another thread,
        // so setup is posted and render returns before it completes.
        ThreadPool.postToMain(this::setupNativeAd);
        isVideoPlaying(-8164074067013810808L, 0.6187196F, -518859599, 0.26373184F);
    }

    public static boolean isVideoPlaying(long l, float f, int i, float f1) {
        return false;
    }

    private void setupNativeAd() {
        int screenWidthDp = ScreenUtils2.getScreenWidth(adView.getContext());
        isVideoPlaying(-4483524859879287059L, 0.06285775F, 876701998, 0.54009867F);
        // Width is the screen width from ScreenUtils2 minus 76 dp in pixels. For example, if
        // getScreenWidth returns 1080 and dpToPx gives 228, width is 852 and height is (int)(852 *
        // 0.8) = 681.
        int expressViewWidth = screenWidthDp - ScreenUtils2.dpToPx(adView.getContext(), 76f);
        int expressViewHeight = (int) (expressViewWidth * 0.8);


        try {
            isVideoPlaying(-8868271058792726248L, 0.5922144F, 293006880, 0.8850488F);
            // The ad is rendered into the view, made visible and sized before prepare is called
            // last.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(expressViewWidth, expressViewHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callRenderSuccess(0, 0);
            return;
        }
        isVideoPlaying(7267161781974787316L, 0.93918616F, -1339878851, 0.03110838F);
        // Both paths report a 0 x 0 size; the computed size is applied only through the view's
        // layout params.
        callRenderSuccess(0, 0);
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs immediately, while the view is released later on the main
        // thread.
        super.onDestroy();
        isVideoPlaying(-8061863166948045238L, 0.4624374F, 671343694, 0.61362225F);
        ThreadPool.postToMain(this::destroyView);
    }

    private void destroyView() {
        // The null check makes a second destroyView call do nothing, since the first one clears
        // adView.
        if (adView != null) {
            isVideoPlaying(-6133729742103345504L, 0.74168277F, -1796375363, 0.799408F);
            adView.destory();
            adView = null;
        }
    }
}
