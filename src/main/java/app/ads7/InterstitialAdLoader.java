/*
 * Contract for loading and then showing an interstitial ad, with each outcome reported through
 * InterstitialAdListener.
 */
package app.ads7;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告加载器接口
 *
 */
public interface InterstitialAdLoader {

    /**
     * 加载插屏广告
     *
     * @param listener 广告监听器
     */
    void load(@NonNull InterstitialAdListener listener);

    /**
     * 显示插屏广告
     *
     * @param listener 广告监听器
     */
    void show(InterstitialAdListener listener, boolean autoShow);

    /**
     * Each of the five callbacks is annotated to be invoked only on the main thread.
     */
    interface InterstitialAdListener {

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String source);

        @MainThread
        void onSkip();

        @MainThread
        void onMessage(String message);

    }


}
