/*
 * Starts a banner load with loadBanner, which takes a flag named isShow, and reports show,
 * message, error, video bar click and skip events to a BannerCallback.
 */
package app.ads7;

/**
 * 广告展示回调
 */
public interface BannerAds {
    interface BannerCallback {

        /**
         * 广告显示
         */
        void onAdShow(String name);

        void onAdMessage(String s);

        /**
         * 展示失败
         */
        void onError(int code, String message);

        void onAdVideoBarClick();

        void onSkippedVideo();
    }

    void loadBanner(BannerCallback callback, boolean isShow);
    void setBannerListener(BannerCallback listener);

}
