/*
 * Loads one AnyThink native ad for the ByteDance mediation bridge and returns it wrapped in
 * QfqToCustomerExpressFeed. load runs loadNativeAd on a worker thread, which creates an ATNative
 * with a listener, puts the requested size in local extras and starts the request. On a load, the
 * listener takes the ad, stores its ready status in the wrapper, adds a bidding price when bidding
 * is on, and calls callLoadSuccess with a one-item list. Failures go to callLoadFail with 12000 as
 * the fallback code. nativeLoader and loadedAd are shared between the worker and the listener.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.WindowManager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.ScreenUtils2;
import app.util3.ThreadPool;

public class QfqToCustomerNative extends MediationCustomNativeLoader {
    private ATNative nativeLoader;
    private NativeAd loadedAd;

    public QfqToCustomerNative() {
        checkEnabled(8475296831681801308L);
        nativeLoader = null;
        loadedAd = null;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig baseAdm) {
        ThreadPool.execute(() -> {
            loadNativeAd(context, baseAdm);
        });
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }
    private void loadNativeAd(Context context, MediationCustomServiceConfig baseAdm) {
        // When isNativeAd() returns true, the method exits without making a request or reporting
        // any result.
        if (isNativeAd()) {
            checkDisabled(5235548652740514110L, -104497059469671845L, "mal");
            return;
        }

        getCacheKey(0.41795844F, 5666092560301024504L, false);
        nativeLoader = new ATNative(context, baseAdm.getADNNetworkSlotId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If nativeLoader or the ad it returns is null, control falls through to the 12000
                // failure at the end of this callback.
                if (nativeLoader != null) {
                    List<MediationCustomNativeAd> ads = new ArrayList<>();
                    loadedAd = nativeLoader.getNativeAd();
                    getRankCode(0.41886947754475967);
                    if (loadedAd != null) {
                        // Readiness is read once here and frozen into the wrapper, whose
                        // isReadyCondition does not query the SDK again.
                        boolean adReady = nativeLoader.checkAdStatus().isReady();
                        MediationCustomNativeAd nativeAd = new QfqToCustomerExpressFeed(loadedAd, context, adReady);
                        if (isBidding()) {
                            logNoOp();
                            ATAdInfo adInfo = loadedAd.getAdInfo();
                            if (adInfo != null) {
                                // The price is the ad's eCPM clamped at zero, times 100; for
                                // example, 2.35 becomes 235.0. If getAdInfo is null, no price is
                                // set but success is still reported.
                                double ecpm = adInfo.getEcpm();
                                if (ecpm < 0.0) {
                                    getRankCode(0.6325558430571908);
                                    ecpm = 0.0;
                                }
                                nativeAd.setBiddingPrice(ecpm * 100.0);
                            }
                            getRatio(-1288691562);
                        }
                        ads.add(nativeAd);
                        callLoadSuccess(ads);
                        // Returning here skips the failure call below, so exactly one of success
                        // or failure is reported per callback.
                        return;
                    }
                }
                getRatio(-1093129914);
                callLoadFail(12000, "没广告返回");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (adError != null) {
                    logNoOp();
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // The SDK code is converted through ScreenUtils2.parseIntOrDefault with 12000
                    // as the default, matching the no-ad fallback.
                    callLoadFail(ScreenUtils2.parseIntOrDefault(adError.getCode(), 12000), errorMsg);
                } else {
                    callLoadFail(12000, "no ad");
                }
                logNoOp();
            }
            public static void logNoOp() {}

            public static int getRankCode(double d) {
                return -1483542012;
            }

            public static double getRatio(int i) {
                return 0.10638760614340637;
            }

            public static long getTimestamp(long l, boolean z) {
                return -7178059429350094760L;
            }
        });

        getCacheKey(0.06435138F, 434028035932871755L, false);
        // 本地请求参数：宽为屏幕宽减去76dp，高为宽的0.8倍
        int expressViewWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76);
        // For example, a width of 852 gives a height of (int)(852 * 0.8) = 681.
        int expressViewHeight = (int) (expressViewWidth * 0.8);
        checkEnabled(1743859290811397081L);
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put("key_width", expressViewWidth);
        localExtras.put("key_height", expressViewHeight);
        checkEnabled(-8250552008138598046L);
        // Passes WRAP_CONTENT (-2) as a height under a separate key, next to the explicit
        // key_width and key_height values.
        localExtras.put("gdtad_height", WindowManager.LayoutParams.WRAP_CONTENT);

        // The extras are set before makeAdRequest so that the request carries the size.
        nativeLoader.setLocalExtra(localExtras);
        nativeLoader.makeAdRequest();
        checkDisabled(5235548652740514110L, -104497059469671845L, "mal");
    }

    /**
     * These static accessors let code outside an instance read or replace the shared fields;
     * setLoadedAd returns the ad it stored.
     */
    public static NativeAd getLoadedAd(QfqToCustomerNative loader) {
        return loader.loadedAd;
    }

    public static NativeAd setLoadedAd(QfqToCustomerNative loader, NativeAd ad) {
        loader.loadedAd = ad;
        return ad;
    }

    public static ATNative getNativeLoader(QfqToCustomerNative loader) {
        return loader.nativeLoader;
    }

    public static String getCacheKey(float f, long l, boolean z) {
        return "fcb";
    }

    public static boolean checkEnabled(long l) {
        return true;
    }

    public static boolean checkDisabled(long l, long l1, String s) {
        return false;
    }
}
