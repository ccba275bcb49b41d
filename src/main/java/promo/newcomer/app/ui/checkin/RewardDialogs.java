package promo.newcomer.app.ui.checkin;

import android.app.Activity;

import ads.reward.RewardDialogInfo;
import app.ads2.Listener;
import app.sdk2.ServiceLocator;

/**
 * Shows a reward dialog through the ad service; the listener gets the button the user chose.
 */
final class RewardDialogs {

    private RewardDialogs() {
    }

    static void show(Activity activity, RewardDialogInfo info, String className, Listener listener) {
        ServiceLocator.getAdService().showRewardAd(activity, className, info, listener);
    }
}
