/*
 * Loads one Kuaishou ad for a mediation custom-native slot and reports it to the mediation layer,
 * either as a native ad wrapped in QfqKsNativeAd or as a feed ad wrapped in QfqKsExpressAd,
 * depending on isNativeAd(). load creates the KsBiddingHelper and hands loadAd to
 * AsyncRunner.execute. loadAd checks the slot id and the SDK, builds a one-ad scene and reports
 * through callLoadFail or callLoadSuccess from the SDK listener. When bidding is enabled, the
 * SDK's eCPM is attached to the wrapper as its bid. The raw SDK ads stay in fields so that
 * receiveBidResult, through AsyncRunner.postToMain, can give them to the helper after a lost bid.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;
import ks.adapter.SafeParser;

public class QfqKsCustomerNative extends MediationCustomNativeLoader {

    /**
     * Raw feed ad from the last successful feed load, read by reportBidResult after a lost bid.
     */
    private KsFeedAd feedAd;

    /**
     * Raw native ad from the last successful native load, read by reportBidResult alongside
     * feedAd.
     */
    private KsNativeAd ksNativeAd;

    private QfqKsExpressAd expressAd;

    private QfqKsNativeAd qfqNativeAd;

    /**
     * Created anew on each load from the slot and passed into whichever wrapper is built, so the
     * wrapper and reportBidResult share one helper.
     */
    private KsBiddingHelper adHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        adHelper = new KsBiddingHelper(adSlot);
        AsyncRunner.execute(() -> {
            loadAd(mediationCustomServiceConfig, adSlot, context);
        });
    }

    @Override
    public void receiveBidResult(boolean winFlag, double winAdp, int lossReason, Map<String, Object> adm) {
        // The base class is told of the result first, and the helper hand-off is then queued
        // through AsyncRunner.postToMain rather than run inline.
        super.receiveBidResult(winFlag, winAdp, lossReason, adm);
        AsyncRunner.postToMain(() -> reportBidResult(winFlag));
    }

    public boolean isBiddingEnabled() {
        // Only a bidding type of exactly 1 counts, and any other value skips the eCPM step in both
        // load paths.
        return getBiddingType() == 1;
    }

    private void loadAd(MediationCustomServiceConfig config, AdSlot pAdSlot, Context pContext) {
        //广告ID
        long posId = SafeParser.parseLongOrZero(config.getADNNetworkSlotId());

        // A slot id that parses to 0 is rejected with code 101 before the SDK is queried.
        if (posId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // The accepted width is cast to int, which truncates, so 360.7 becomes 360. Only one ad is
        // requested, so the listeners read index 0 alone.
        KsScene scene = new KsScene.Builder(posId)
                .width((int) pAdSlot.getExpressViewAcceptedWidth())
                .adNum(1)
                .build();

        if (isNativeAd()) {
            manager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("Adapter_ks", "ks load failed[" + code + "]:" + message);
                    callLoadFail(code, message);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list == null || list.isEmpty()) {
                        Log.e("Adapter_ks", "ks load failed:广告数据为空");
                        callLoadFail(103, "广告数据为空");
                        return;
                    }
                    List<QfqKsNativeAd> qfqKsNativeAds = new ArrayList<>();
                    ksNativeAd = list.get(0);
                    // The native wrapper takes an Activity. For any other context, the load is
                    // reported as failed.
                    if (pContext instanceof Activity) {
                        qfqNativeAd = new QfqKsNativeAd((Activity) pContext,adHelper,ksNativeAd);
                        if (isBiddingEnabled()) {
                            //获取广告内容出价
                            double biddingPrice = ksNativeAd.getECPM();
                            // A negative eCPM is clamped, so -1 becomes 0 and the bid set on the
                            // wrapper is never below zero.
                            if (biddingPrice < 0) {
                                biddingPrice = 0;
                            }
                            qfqNativeAd.setBiddingPrice(biddingPrice);
                        }
                        qfqKsNativeAds.add(qfqNativeAd);
                    } else {
                        Log.e("Adapter_ks", "ks load failed:广告数据为空");
                        callLoadFail(103, "广告数据为空");
                        return;
                    }
                    callLoadSuccess(qfqKsNativeAds);
                }
            });
        } else {
            // Unlike the native path, no Activity is required here, and the raw context goes
            // straight into the wrapper.
            manager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e("Adapter_ks", "ks load failed[" + code + "]:" + message);
                    callLoadFail(code, message);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    if (list == null || list.isEmpty()) {
                        Log.e("Adapter_ks", "ks load failed:广告数据为空");
                        callLoadFail(103, "广告数据为空");
                        return;
                    }
                    List<QfqKsExpressAd> qfqKsFeedAds = new ArrayList<>();
                    feedAd = list.get(0);
                    expressAd = new QfqKsExpressAd(pContext,adHelper,feedAd);
                    if (isBiddingEnabled()) {
                        //获取广告内容出价
                        double biddingPrice = feedAd.getECPM();
                        if (biddingPrice < 0) {
                            biddingPrice = 0;
                        }
                        expressAd.setBiddingPrice(biddingPrice);
                    }
                    qfqKsFeedAds.add(expressAd);
                    callLoadSuccess(qfqKsFeedAds);
                }
            });
        }
    }

    private void reportBidResult(boolean winFlag) {
        // On a lost bid, hand the loaded ads to the bidding helper
        if (!winFlag && adHelper != null) {
            // Each field is passed only if set, so a load that failed or took the other path adds
            // nothing for it.
            if (feedAd != null) {
                adHelper.putAd(feedAd);
            }
            if (ksNativeAd != null) {
                adHelper.putAd(ksNativeAd);
            }
        }
    }

}
