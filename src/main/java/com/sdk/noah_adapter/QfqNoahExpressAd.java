/*
 * Wraps a loaded Noah NativeAd as a template-rendered mediation ad. The constructor subscribes to
 * the ad's interaction events and forwards shows and clicks to the mediation callbacks. render
 * posts to the main thread, where the win is reported through the shared NoahBidHelper and the SDK
 * view is built and exposed through getExpressView. onDestroy later clears that view and destroys
 * the native ad, also on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.ads6.TaskExecutor;
import app.ads6.NoahBidHelper;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    private View expressView;

    private final NoahBidHelper slotBridge;
    private final Context context;
    private final NativeAd nativeAd;

    public QfqNoahExpressAd(Context context, NoahBidHelper bridge, NativeAd nativeAd) {
        this.context = context;
        this.slotBridge = bridge;
        this.nativeAd = nativeAd;
        // 1. 广告行为监听
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
            }

            @Override
            public void onAdEvent(int eventType, Object eventData) {

            }

            @Override
            public void onDownloadStatusChanged(int status) {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void render() {
        super.render();


        TaskExecutor.executeOnMainThread(this::renderExpressView);
    }


    private void renderExpressView() {
        // 1. 判断广告对象是否为空
        if (nativeAd != null) {
            // 2. 设置竞胜信息
            if (slotBridge != null) {
                // The win is reported only when rendering happens, not when the bid result
                // arrives.
                slotBridge.notifyWin(nativeAd);
            }
            // 2. 设置广告渲染信息
            expressView = nativeAd.getView((Activity) context);
            // Success is signalled right after getView, with zero passed for both width and
            // height.
            callRenderSuccess(0, 0);
        }


    }

    private void destroyNativeAd() {
        // 1. 置空渲染广告视图
        expressView = null;
        // 2. 销毁广告对象
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Nullable
    @Override
    public View getExpressView() {
        // Stays null until renderExpressView has run on the main thread, and is null again after
        // onDestroy.
        return expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 3. 处理广告销毁的逻辑
        TaskExecutor.executeOnMainThread(this::destroyNativeAd);
    }

    @Override
    public boolean hasDislike() {
        // Dislike support is always reported.
        return true;
    }
}
