/*
 * Groups the callbacks for video and interstitial ads: each reports whether loading succeeded,
 * with the ad code, when the ad shows, a click and a skip.
 */
package vch.qqf.common.ad.listen;

/**
 * 视频与插屏广告的回调
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String adCode);

        void onAdShow(String adCode);

        void onAdClicked();

        void onSkip();
    }
}
