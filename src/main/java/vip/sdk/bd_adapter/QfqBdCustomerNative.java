/*
 * Loads Baidu feed ads for the mediation framework, choosing for each request between
 * self-rendered native responses and template express responses. load hands off through
 * ThreadHelper.runAsync to loadAd, which sizes the request and then calls loadFeedAd or
 * loadExpressAd depending on isNativeAd(). Each listener wraps every returned response in a
 * QfqBdCustomerFeed or QfqBdCustomerExpress, prices it from its ECPM level and reports the list.
 * The raw response lists are kept in fields so that receiveBidResult can later forward the auction
 * outcome to each of them through ThreadHelper.runOnMain.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.HttpRequestBuilder;
import util.ThreadHelper;

/**
 * csj SDK 自定义 百度 【信息流】加载适配器
 */

public class QfqBdCustomerNative extends MediationCustomNativeLoader {

    /**
     * This error code is used when Baidu returns a null or empty list and when a video download
     * fails, since neither callback supplies a code of its own.
     */
    private static final int NO_AD_CODE = 12000;

    /**
     * Each field holds the responses from the latest load of its kind; a load assigns only the
     * list for the branch that ran, and applyBidResult walks whichever lists are non-null.
     */
    private List<NativeResponse> nativeResponses;
    private List<ExpressResponse> expressResponses;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        ThreadHelper.runAsync(() -> loadAd(context, serviceConfig, adSlot));
    }

    /**
     * 加载广告
     */
    private void loadAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {

        int screenWidth = HttpRequestBuilder.getScreenWidth(context);
        // The requested width is the screen width minus 76 dp converted to pixels; for a 1080 px
        // screen where dp2px returns 228, the width is 852.
        int realWidth = screenWidth - HttpRequestBuilder.dp2px(context, 76.0F);

        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());
        RequestParameters.Builder requestBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .setWidth(realWidth);

        HttpRequestBuilder.applySlot(adSlot, requestBuilder);
        RequestParameters parameters = requestBuilder.build();
        // isNativeAd() comes from the base loader and decides whether self-rendered feed responses
        // or express template responses are requested.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list falls through to the NO_AD_CODE failure below, and so does an
                    // empty one, because adList then stays empty.
                    if (list != null) {
                        QfqBdCustomerNative.this.nativeResponses = list;
                        List<MediationCustomNativeAd> adList = new ArrayList<>();
                        for (NativeResponse nativeResponse : list) {
                            QfqBdCustomerFeed feed = new QfqBdCustomerFeed(nativeResponse);
                            // Each ad gets its own bidding price of ECPM level times 0.93, so
                            // "12.5" gives 11.625; a missing or non-numeric level leaves the price
                            // unset rather than failing the load.
                            Double ecpmLevel = parseEcpmLevel(nativeResponse.getECPMLevel());
                            if (ecpmLevel != null) {
                                feed.setBiddingPrice(ecpmLevel * 0.93D);
                            }
                            adList.add(feed);
                        }
                        if (!adList.isEmpty()) {
                            callLoadSuccess(adList);
                            return;
                        }
                    }
                    callLoadFail(NO_AD_CODE, "没广告返回");
                }

                @Override
                public void onNativeFail(int errCode, String errMsg) {
                    // Baidu's message is prefixed, so "timeout" is reported as "errMsg:timeout"
                    // together with Baidu's own code.
                    String errMsgR = String.format("errMsg:%s", errMsg);
                    callLoadFail(errCode, errMsgR);
                }

                @Override
                public void onNoAd(int errCode, String errMsg) {
                    // Baidu's code is kept, but its message is replaced with a fixed text.
                    callLoadFail(errCode, "没广告返回");
                }

                @Override
                public void onVideoDownloadFailed() {
                    String errMsg = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(NO_AD_CODE, errMsg);
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onVideoDownloadSuccess() {
                }
            });
        } else {
            baiduNativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeFail(int errCode, String errMsg) {
                    String errMsgR = String.format("errMsg:%s", errMsg);
                    callLoadFail(errCode, errMsgR);
                }

                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        // The handling matches the feed branch, except that each response is
                        // wrapped in QfqBdCustomerExpress and the list is stored in
                        // expressResponses.
                        expressResponses = list;
                        List<MediationCustomNativeAd> adList = new ArrayList<>();
                        for (ExpressResponse expressResponse : list) {
                            QfqBdCustomerExpress feed = new QfqBdCustomerExpress(expressResponse);
                            Double ecpmLevel = parseEcpmLevel(expressResponse.getECPMLevel());
                            if (ecpmLevel != null) {
                                feed.setBiddingPrice(ecpmLevel * 0.93D);
                            }
                            adList.add(feed);
                        }
                        if (!adList.isEmpty()) {
                            callLoadSuccess(adList);
                            return;
                        }
                    }
                    callLoadFail(NO_AD_CODE, "没广告返回");
                }

                @Override
                public void onNoAd(int errCode, String errMsg) {
                    callLoadFail(errCode, "没广告返回");
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                    String errMsg = String.format("errMsg:%s", "视频下载失败");
                    callLoadFail(NO_AD_CODE, errMsg);
                }
            });
        }
    }

    /**
     * Returns the ECPM level as a number, or null when it is missing or not numeric.
     */
    private static Double parseEcpmLevel(String level) {
        if (level == null) {
            return null;
        }
        // Only NumberFormatException is caught, so null has to be handled above, because
        // parseDouble throws a NullPointerException for it.
        try {
            return Double.parseDouble(level);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winBeforeHighestPrice, int AdnCode, Map<String, Object> auctionInfo) {
        // The base class is informed first, and the Baidu responses are then updated through
        // ThreadHelper.runOnMain.
        super.receiveBidResult(win, winBeforeHighestPrice, AdnCode, auctionInfo);
        ThreadHelper.runOnMain(() -> applyBidResult(win, winBeforeHighestPrice, AdnCode));
    }

    private void applyBidResult(boolean win, double winBeforeHighestPrice, int AdnCode) {
        // Every stored response gets the same outcome: a win sends winBeforeHighestPrice as text,
        // so 88.0 becomes "88.0", and a loss sends the ADN code, so 3 becomes "3". Nothing is sent
        // if no list has been stored.
        if (nativeResponses != null) {
            for (NativeResponse response : nativeResponses) {
                if (win) {
                    response.biddingSuccess(String.valueOf(winBeforeHighestPrice));
                } else {
                    response.biddingFail(String.valueOf(AdnCode));
                }
            }
        }
        if (expressResponses != null) {
            for (ExpressResponse response : expressResponses) {
                if (win) {
                    response.biddingSuccess(String.valueOf(winBeforeHighestPrice));
                } else {
                    response.biddingFail(String.valueOf(AdnCode));
                }
            }
        }
    }

}
