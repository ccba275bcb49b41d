/*
 * Routes drama-unlock reward requests to the ad service that ServiceLocator supplies, and reports
 * each outcome to a RewardListener. Every request first resolves an Activity from the given
 * context, falling back to the top activity. It then builds a RewardPopup for one fixed placement
 * name and calls loadReward on the service. preloadAd builds the same popup and passes no
 * callback. showRewardAd, showRewardVideo and showAd all delegate to requestReward. setAdType
 * stores the type and preloads it.
 */
package ad;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import ads.reward.RewardPopup;
import app.ads2.AdCallbacks;
import app.sdk2.ServiceLocator;

/**
 * Shows the reward ad that unlocks dramas. adType 2 is the full-screen video, any other type the
 * reward video; the listener hears whether the reward was earned.
 */
public class KeepAnnotation {

    public interface RewardListener {
        void onResult(boolean success, String msg);
    }

    private static final KeepAnnotation INSTANCE = new KeepAnnotation();

    private int adType = 1;

    public static KeepAnnotation getInstance() {
        return INSTANCE;
    }

    public void setAdType(Context context, int adType) {
        this.adType = adType;
        preloadAd(context, adType);
    }

    public String getAdLabel(int adType) {
        // Only 2 gets the full-screen label; 1, 0, negatives and every other value get the plain
        // video label.
        return adType == 2 ? "全屏视频" : "视频";
    }

    public String getUnlockLabel(int adType) {
        return getAdLabel(adType);
    }

    public void preloadAd(Context context, int adType) {
        Activity activity = activityOf(context);
        // Preloading is silently skipped when no activity can be found or no ad service is
        // registered.
        if (activity != null && ServiceLocator.getAdService() != null) {
            ServiceLocator.getAdService().preloadAd(popupFor(activity, adType), null);
        }
    }

    public void requestReward(Context context, int adType, RewardListener listener) {
        Activity activity = activityOf(context);
        // In either missing case the listener is answered at once, on the caller's thread, with
        // false and "no ad", and no ad load is started.
        if (activity == null || ServiceLocator.getAdService() == null) {
            listener.onResult(false, "no ad");
            return;
        }
        ServiceLocator.getAdService().loadReward(popupFor(activity, adType), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                listener.onResult(success, msg);
            }
        });
    }

    public void showRewardAd(Context context, int adType, RewardListener listener) {
        requestReward(context, adType, listener);
    }

    public void showRewardVideo(Context context, int adType, RewardListener listener) {
        requestReward(context, adType, listener);
    }

    public void showAd(Context context, int adType, RewardListener listener) {
        requestReward(context, adType, listener);
    }

    private RewardPopup popupFor(Activity activity, int adType) {
        // Each call builds a new popup, and landscape is set only for type 2. For example, adType
        // 1 gives a portrait popup.
        return new RewardPopup(activity, "drama_unlock_reward").setLandscape(adType == 2);
    }

    private static Activity activityOf(Context context) {
        // A non-Activity context, such as the application context, falls back to ActivityUtils'
        // top activity. That can be null when no activity is open.
        return context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
    }
}
