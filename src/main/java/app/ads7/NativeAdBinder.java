/*
 * Binds a native ad's views for interaction and reports errors, clicks and shows to the
 * NativeAdListener given to setListener, with release as the teardown call.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 原生广告容器接口
 *
 * <p>用于广告展示和交互绑定
 */
public interface NativeAdBinder {

    void setListener(NativeAdBinder.NativeAdListener listener);

    void release();

    /**
     * Takes separate lists for clickable, creative and logo views, plus the SDK's own interaction
     * listener and an IMediationViewBinder.
     */
    void registerViewForInteraction(Activity activity,
                                    ViewGroup container,
                                    List<View> clickViews,
                                    List<View> creativeViews,
                                    List<View> logoViews,
                                    TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder videoBinder);

    /**
     * 原生广告事件监听器
     */
    interface NativeAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        /**
         * Generic in T, so each caller picks the type of the shown object and a listener gets no
         * type guarantee.
         */
        @MainThread
        <T> void onAdShow(T t);
    }

}
