package app.sdk2;

import android.app.Activity;

/**
 * Registered under this interface and returned by ServiceLocator.getLoginService, despite that
 * getter's name.
 */
public interface VideoCacheService extends BaseService {
    void cacheMixVideo(Activity activity, String videoPath, String callback);

    @Override
    String getName();

    void showSplash(Activity activity, String adId);

    void showInterstitial(Activity activity, String adId);

    void showRewardVideo(Activity activity, String adId);

    void showBannerVideo(Activity activity, String adId);

    void showFeedVideo(Activity activity, String adId);

    void showDrawVideo(Activity activity, String adId);
}
