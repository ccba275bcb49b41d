/*
 * Loads Noah native ads for the mediation framework and serves them as template-rendered express
 * ads. load wraps the AdSlot in a NoahBidHelper and queues loadNativeAd on TaskExecutor. The SDK
 * listener stores the loaded NativeAd, wraps it in QfqNoahExpressAd with its clamped price and
 * reports success. When the mediation bid is lost, receiveBidResult hands the stored ad back to
 * the same helper for caching on the main thread, so slotBridge and nativeAd are the state shared
 * between loading and bidding.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads6.TaskExecutor;
import app.ads6.NoahBidHelper;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    private NoahBidHelper slotBridge;
    private NativeAd nativeAd;

    @Override
    public void load(Context context, AdSlot bridge, MediationCustomServiceConfig config) {
        // A new helper is made on each load; reportBidOutcome later uses whichever helper the
        // latest load created.
        slotBridge = new NoahBidHelper(bridge);

        TaskExecutor.execute(() -> loadNativeAd(config, context));
    }

    private void loadNativeAd(MediationCustomServiceConfig config, Context context) {
        String slotId = config.getADNNetworkSlotId();
        // An empty or null slot id fails at once with code -1, before any SDK request is made.
        if (TextUtils.isEmpty(slotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        NativeAd.getAd((Activity) context, slotId, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // Kept on the loader so that reportBidOutcome can cache this ad if the bid is
                // lost.
                QfqNoahCustomNative.this.nativeAd = nativeAd;

                List<MediationCustomNativeAd> mediationAdList = new ArrayList<>();
                // 1. 判断广告类型是否为原生广告
                if (isNativeAd()) {
                    // 2. 自渲染广告暂不支持
                    callLoadFail(-1, "暂不支持");
                } else {
                    // 3. 模板渲染广告：无需设置任何广告元素信息。
                    QfqNoahExpressAd mediationAd = new QfqNoahExpressAd(context, slotBridge, nativeAd);
                    // 4. 设置广告响应的实际eCPM
                    double price = nativeAd.getPrice();
                    // A negative price is clamped to zero before bidding, e.g. -1.0 becomes 0.0,
                    // so no negative eCPM is passed on.
                    if (price < 0) {
                        price = 0;
                    }
                    mediationAd.setBiddingPrice(price);
                    mediationAdList.add(mediationAd);

                    // In this branch the list holds exactly the one express ad built above.
                    callLoadSuccess(mediationAdList);
                }
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(NativeAd nativeAd) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd nativeAd, int i) {

            }

            @Override
            public void onAdShown(NativeAd nativeAd) {

            }

            @Override
            public void onAdClosed(NativeAd nativeAd) {

            }

            @Override
            public void onAdEvent(NativeAd nativeAd, int i, Object o) {

            }

            // Left empty; results for this single-ad request arrive through the onAdLoaded
            // overload above.
            @Override
            public void onAdLoaded(List<NativeAd> list) {

            }
        });
    }


    @Override
    public void receiveBidResult(boolean success, double price, int errCode, Map<String, Object> losses) {
        super.receiveBidResult(success, price, errCode, losses);
        // The superclass is notified first, and the outcome handling is then moved to the main
        // thread.
        TaskExecutor.executeOnMainThread(() -> reportBidOutcome(success));
    }

    /**
     * 上报广告竞价信息
     *
     * @param bidSuccess 出价是否成功
     */
    private void reportBidOutcome(boolean bidSuccess) {
        // 1. 判断广告出价是否成功
        if (!bidSuccess) {
            // 2. 出价失败，缓存广告
            if (slotBridge != null && nativeAd != null) {
                // Both null checks cover a bid result that arrives without a prior successful
                // load.
                slotBridge.cacheAd(nativeAd);
            }
        }
    }
}
