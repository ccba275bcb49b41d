/*
 * Loads and shows a Kuaishou full-screen video ad for the mediation layer. load creates a
 * KsBiddingHelper and hands loadAd to AsyncRunner.execute; loadAd reads orientation and mute
 * flags, checks the slot ID and SDK loader, requests the ad, and reports its eCPM or a failure
 * code. fullScreenAd, muted and orientation are written while loading and read later by
 * playFullScreenAd, so showing only has an effect after a successful load. A lost bid hands the ad
 * to the helper.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;
import ks.adapter.SafeParser;

public class QfqKsCustomerFullscreen extends MediationCustomFullVideoLoader {

    // 全屏视频广告
    private KsFullScreenVideoAd fullScreenAd;
    // 广告是否静音
    private boolean muted;
    // 广告显示方向：2为横屏
    private int orientation;

    // 竞价相关的帮助类
    private KsBiddingHelper adapterHelper;

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig config) {

        // 读取广告位的属性（是否静音，播放显示方向）
        // Read the settings of the ad slot (muted or not, play orientation)
        if (null != adSlot) {
            // Orientation is only compared with 2 when showing; any other value plays in portrait.
            orientation = adSlot.getOrientation();

            IMediationAdSlot mas = adSlot.getMediationAdSlot();
            if (null != mas) {
                muted = mas.isMuted();
            }
        }

        // 获取后台配置的广告位ID
        // Read the ad slot ID configured in the back end
        //
        long slotId = SafeParser.parseLongOrZero(config.getADNNetworkSlotId());
        // A parsed value of 0 is treated as invalid and fails with code 101 before any SDK call is
        // made.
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
        KsScene gdtScene = new KsScene.Builder(slotId)
                .build();

        // 真正执行广告拉取
        // Get the real ad
        //
        manager.loadFullScreenVideoAd(gdtScene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // 打印错误日志来辅助排查问题
                // Print error logs for trouble shooting
                Log.e("Adapter_ks", "ks load failed["+code+"]:"+msg);

                // The SDK's own error code and message are passed through unchanged, unlike the
                // adapter's codes 101 to 103.
                callLoadFail(code, msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {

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

                // Only the first ad is kept; later entries are dropped, and a new load replaces
                // any earlier ad in this field.
                fullScreenAd = list.get(0);

                // Each SDK interaction event is forwarded to the matching mediation callback;
                // callFullVideoAdShow is raised on video play start, not on a separate show event.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        callFullVideoAdClick();
                    }

                    @Override
                    public void onPageDismiss() {
                        callFullVideoAdClosed();
                    }

                    @Override
                    public void onSkippedVideo() {
                        callFullVideoSkippedVideo();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        callFullVideoComplete();
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                        callFullVideoError();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        callFullVideoAdShow();
                    }
                });

                // 负的ecpm按0处理
                int ecpm = fullScreenAd.getECPM();
                // For example an eCPM of -1 is reported as 0, so callLoadSuccess never receives a
                // negative price.
                if (ecpm < 0) ecpm = 0;

                callLoadSuccess(ecpm);
            }
        });
    }

    private void handleBidResult(boolean win) {
        // A winning bid needs no action here; only a loss passes the loaded ad, which may be null
        // if loading failed, to the helper.
        if (!win) {
            // Ad didn't win - 交给帮助类处理
            //
            if (null != adapterHelper) {
                adapterHelper.putAd(fullScreenAd);
            }
        }
    }

    private void playFullScreenAd(Activity activity) {
        if (null != adapterHelper) {
            // The bidding result is sent before the null check on the ad, so the helper receives
            // fullScreenAd even when it is null.
            adapterHelper.sendBiddingResult(fullScreenAd);
        }

        if (null != fullScreenAd) {
            // set user full screen video configuration
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(orientation == 2) // 横竖屏
                    .videoSoundEnable(!muted)   // 是否静音
                    .build();

            // Orientation 2 maps to landscape and muted maps to sound off, both taken from the
            // slot during loadAd.
            fullScreenAd.showFullScreenVideoAd(activity, playConfig);
        }
    }

    //
    // 以下函数均为基类的回调（或需要被回调的函数）
    // 请不要删除这些函数对应的@Override前缀
    // This is the :Override group.
    // Don't mess up them.
    //

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // A new helper is built for every load, replacing the one from any earlier request on this
        // loader.
        adapterHelper = new KsBiddingHelper(adSlot);

        AsyncRunner.execute(() -> loadAd(adSlot, config));
    }

    @Override
    public void receiveBidResult(boolean win, double price, int code, Map<String, Object> extra) {
        // The base class is notified first, on the caller's thread; the local handling is then
        // scheduled through AsyncRunner.postToMain.
        super.receiveBidResult(win, price, code, extra);

        AsyncRunner.postToMain(() -> handleBidResult(win));
    }

    @Override
    public void showAd(Activity activity) {
        AsyncRunner.postToMain(() -> playFullScreenAd(activity));
    }
    //
    // end :Override function
    //
}
