/*
 * Adapts the ad SDK video callback to a DayWithdrawDialog. The response result is passed straight
 * to the dialog's handleSubmitResult, while bar-click, reward-verify, show and skip events are
 * handed to VideoCallbackHelper together with this callback instance.
 */
package ad.reward.bridge;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

public final class WithdrawAdCallback implements AdCallbacks.VideoCallback {

    public final DayWithdrawDialog dialog;

    public WithdrawAdCallback(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoCallbackHelper.onAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // The success flag and message reach the dialog unchanged; the dialog reference is fixed
        // at construction.
        dialog.handleSubmitResult(success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoCallbackHelper.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String message) {
        VideoCallbackHelper.onVideoShow(this, message);
    }

    @Override
    public void onVideoSkip() {
        VideoCallbackHelper.onVideoSkip(this);
    }
}
