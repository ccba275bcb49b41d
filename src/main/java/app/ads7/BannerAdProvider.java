package app.ads7;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * Banner广告提供者接口
 */
public interface BannerAdProvider {

    /**
     * 展示广告
     */
    void showBanner(ViewGroup container, BannerListener listener);

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * Banner广告监听器
     */
    interface BannerListener {
        /**
         * 加载成功
         */
        @MainThread
        void onAdLoaded();

        /**
         * 加载失败
         */
        @MainThread
        void onError(int code, String message);

        /**
         * 广告显示
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭
         */
        @MainThread
        void onAdClose();
    }
}
