package app.pub.newcomer.dialog;

import android.app.Activity;

import app.checkin.result.CheckinResultActivity;
import app.common2.Logger;

/**
 * Tells the user what a sign-in brought: the result popup for a reward, else the server's message.
 */
final class RewardNotifier {

    private RewardNotifier() {
    }

    static void notifyReward(Activity activity, int code, int amount, String message) {
        if (code == 0 && amount > 0 && activity != null) {
            CheckinResultActivity.start(activity, String.valueOf(amount));
        } else {
            Logger.log(message);
        }
    }
}
