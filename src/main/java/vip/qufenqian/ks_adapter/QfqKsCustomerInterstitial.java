/*
 * Loads and shows a Kuaishou interstitial ad for the mediation layer, following the same steps as
 * the full-screen loader but without orientation. load sets up a KsBiddingHelper and hands loadAd
 * to AsyncRunner.execute; loadAd reads the mute flag, checks the slot ID and SDK loader, requests
 * the ad, wires its interaction events to mediation callbacks and reports its eCPM. interstitialAd
 * and muted are filled while loading and read by showInterstitial, which showAd schedules through
 * AsyncRunner.postToMain. A lost bid hands the loaded ad to the helper.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;
import ks.adapter.SafeParser;

/**
 * 加载快手插屏广告，联盟SDK会响应这个接口，并加载对应广告
 */
public class QfqKsCustomerInterstitial extends MediationCustomInterstitialLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 插屏广告
    private KsInterstitialAd interstitialAd;
    /**
     * Filled from the slot's mediation settings in loadAd and inverted into videoSoundEnable when
     * showing; stays false if the slot or its mediation slot is null.
     */
    private boolean muted;

    // 竞价相关的帮助类
    private KsBiddingHelper adapterHelper;

    private void handleBidResult(boolean win) {
        // Only a lost bid triggers handling; interstitialAd may still be null here if loading
        // failed or has not finished.
        if (!win) {
            // Ad didn't win - 交给帮助类处理
            //
            if (null != adapterHelper) {
                adapterHelper.putAd(interstitialAd);
            }
        }
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig config) {
        // 读取广告位的属性（是否静音）
        // Read the settings of the ad slot (muted or not)
        if (null != adSlot) {
            IMediationAdSlot mas = adSlot.getMediationAdSlot();
            if (null != mas) {
                muted = mas.isMuted();
            }
        }

        // 获取后台配置的广告位ID
        // Read the ad slot ID configured in the back end
        //
        long slotId = SafeParser.parseLongOrZero(config.getADNNetworkSlotId());
        // Zero from the parser counts as invalid, failing with code 101 before the SDK loader is
        // even fetched.
        if (slotId == 0) {
            //
            // 广告ID非法
            // Illegal ad ID
            //
            callLoadFail(101, "非法广告ID");
            return;
        }

        // 获取快手广告加载器，为空则说明快手SDK未初始化
        //
        // Get the ad loader of ks, it is null when the ks SDK is not initialized.
        //
        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (null == manager) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        // 创建广告源请求对象，对应后台配置的广告位ID
        // Create ad resource request
        //
        KsScene ksScene = new KsScene.Builder(slotId)
                .build();

        // 真正执行广告拉取
        // Get the real ad
        //
        manager.loadInterstitialAd(ksScene, new KsLoadManager.InterstitialAdListener() {

            // The request result value is ignored; success and failure are reported only from
            // onInterstitialAdLoad and onError.
            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onError(int code, String msg) {
                // 打印错误日志来辅助排查问题
                // Print error logs for trouble shooting
                Log.e("Adapter_ks", "ks load failed[" + code + "]:" + msg);

                // Codes 101, 102 and 103 are the adapter's own; errors from the SDK keep the SDK's
                // code and message.
                callLoadFail(code, msg);
            }

            // 广告加载成功回调
            // The callback method of load success
            //
            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // 只使用返回的第一个广告
                // Only the first ad is used.
                //
                if (null == list || list.isEmpty()) {
                    // 打印错误日志来辅助排查问题
                    // Print error logs for trouble shooting
                    Log.e("Adapter_ks", "ks load failed:广告数据为空");

                    callLoadFail(103, "广告数据为空");
                    return;
                }

                // The first ad replaces any earlier one in this field; the rest of the list is
                // dropped.
                interstitialAd = list.get(0);

                // Only show, click, page dismiss and play error are forwarded; close, play start,
                // play end and skip are left empty, and closing is reported on page dismiss.
                interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        callInterstitialShow();
                    }

                    @Override
                    public void onAdClicked() {
                        callInterstitialAdClick();
                    }

                    @Override
                    public void onAdClosed() {
                        // nothing
                    }

                    @Override
                    public void onPageDismiss() {
                        callInterstitialClosed();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        // nothing
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        // nothing
                    }

                    @Override
                    public void onSkippedAd() {
                        // nothing
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                        // A playback error is reported through callLoadFail with the SDK error
                        // code and the extra value appended to the message.
                        callLoadFail(errorCode, "广告播放出错：" + extra);
                    }
                });

                // 负的ecpm按0处理
                int ecpmInfo = interstitialAd.getECPM();
                // For example an eCPM of -5 becomes 0, so the reported price is never negative.
                if (ecpmInfo < 0) ecpmInfo = 0;

                callLoadSuccess(ecpmInfo);
            }
        });
    }

    private void showInterstitial(Activity activity) {
        if (null != adapterHelper) {
            // The helper gets the ad before the null check, so it may receive null when no ad has
            // loaded.
            adapterHelper.sendBiddingResult(interstitialAd);
        }

        // With nothing loaded, showing does nothing and no callback is raised.
        if (null != interstitialAd) {
            // 配置参数
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!muted)
                    .build();

            // 显示插屏广告
            interstitialAd.showInterstitialAd(activity, config);
        }
    }

    //
    // 以下函数均为基类的回调（或需要被回调的函数）
    // 请不要删除这些函数对应的@Override前缀
    // This is the :Override group.
    // Don't mess up them.
    //

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // 初始化竞价相关的帮助类
        adapterHelper = new KsBiddingHelper(adSlot);

        // The helper is created before the load starts, so a bid result arriving later finds it
        // set.
        AsyncRunner.execute(() -> loadAd(adSlot, mediationCustomServiceConfig));
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOption) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOption);

        // 处理bidding竞胜结果
        AsyncRunner.postToMain(() -> handleBidResult(win));
    }

    @Override
    public void showAd(Activity activity) {
        AsyncRunner.postToMain(() -> showInterstitial(activity));
    }
    //
    // end :Override function
    //

}
