/*
 * Contract for splash ads: show displays in a container, loadAndShow adds an autoShow flag, and
 * destroy is the teardown call. Events go to SplashAdListener.
 */
package app.ads7;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告加载器接口
 */
public interface SplashAd2 {

    /**
     * 在容器中展示开屏广告
     *
     * @param container ViewGroup 容器
     * @param listener  事件监听器
     */
    void show(ViewGroup container, @NonNull SplashAdListener listener);

    void loadAndShow(ViewGroup container, @NonNull SplashAdListener listener, boolean autoShow);

    /**
     * 释放资源
     */
    void destroy();

    /**
     * 开屏广告事件监听器
     */
    interface SplashAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow(String adId, String source);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        void onSkip();

        void onTimeout();
    }

}
