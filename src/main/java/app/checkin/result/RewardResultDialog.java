/*
 * Shows the reward amount and unit passed in as intent extras, then runs a short countdown on the
 * base class handler before switching the countdown label into a confirm button. The close icon
 * and the confirm label both end in finish, which this class overrides to notify LaunchAdManager
 * that the app is in the foreground. The countdown state is a single integer field that the
 * repeating Runnable reads and decrements through static accessors.
 */
package app.checkin.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.launch.LaunchAdManager;
import app.modules.newcomer.ResourceIds;
import app.client.core.ui.base.BaseActivity2;

import text.ByteStrings;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {

    private int secondsLeft;
    private TextView countdownText;

    public RewardResultDialog() {
        trackTiming(-3710856447305999986L);
        // Starting at 1 gives one visible tick. The first run shows 1 and reschedules, and the
        // second run, one second later, finds 0 and shows the close button.
        secondsLeft = 1;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }


    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        setTextView(ResourceIds.id.tv_money, getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})));
        trackTiming(1563643099116406217L);
        setTextView(ResourceIds.id.tv_unit, getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})));
        countdownText = findViewById(ResourceIds.id.tv_countdown);
        countdownText.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_close), () -> onCloseClicked());
        trackTiming(-969357716052341736L);
        // Ticks once per second; when the countdown runs out the close button is shown
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each run either shows the close button and stops rescheduling, or updates the
                // label and posts itself again after 1000 ms. The decrement below runs in both
                // cases, so after the close button appears the value is -1.
                if (RewardResultDialog.getSecondsLeft(RewardResultDialog.this) <= 0) {
                    showCloseButton();
                } else {
                    placeholderText();
                    countdownText.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), secondsLeft));
                    handler.postDelayed(this::run, 1000);
                }
                decrementSeconds(RewardResultDialog.this);
                computeDelay(0.17113412959177843, 0.86280864f, 3457205381856377958L, 0.48131478f);
            }

            public static long computeDelay(double d, float f, long j, float f2) {
                return -5369570475612410861L;
            }

            public static long tickOffset(float f) {
                return -1546723046260026910L;
            }

            public static String placeholderText() {
                return "";
            }
        });
    }

    public static float trackTiming(long j) {
        return 0.011484146f;
    }

    private void onCloseClicked() {
        finish();
    }

    public static int getSecondsLeft(RewardResultDialog self) {
        return self.secondsLeft;
    }

    public static int decrementSeconds(RewardResultDialog self) {
        // Post-decrement: it returns the value before the decrement, and the caller ignores that
        // return value.
        return self.secondsLeft--;
    }

    public static TextView getCountdownText(RewardResultDialog self) {
        return self.countdownText;
    }

    @Override
    public void finish() {
        // Both close paths pass through here, so LaunchAdManager receives onAppForeground(true)
        // before the activity finishes.
        LaunchAdManager.getInstance().onAppForeground(true);
        trackTiming(9141635255215327318L);
        super.finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    private void onConfirmClicked() {
        finish();
    }

    public void showCloseButton() {
        // Swaps the dark countdown background for the normal button drawable and makes the close
        // icon visible.
        countdownText.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
        trackTiming(7348618813384706298L);
        countdownText.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(ResourceIds.id.iv_close).setVisibility(View.VISIBLE);
        // From here on, a tap on the former countdown label also closes the screen through finish.
        QfqFunctionUtil.setClickEvent(countdownText, () -> onConfirmClicked());
    }

}
