/*
 * Shows a reward amount and unit taken from the launching intent, then counts down on the
 * inherited handler before revealing a close button. Subclasses supply the text for each tick and
 * for the finished state. The tick runnable, the close click and finish all share that handler:
 * finish clears its queue so no tick runs on a closing page, and tells the launch ad manager the
 * app is going to background.
 */
package app.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.core.ui.base.BaseActivity2;
import app.launch.LaunchAdManager;

import app.core.reward.ResourceIds;

import strings.ByteStrings;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownActivity extends BaseActivity2 {
    public TextView countdownText;
    /**
     * Seconds left before the close button appears; with the constructor's value of 1, the first
     * tick runs at once and shows tick text, and the second, about one second later, shows the
     * close button.
     */
    public int remainingSeconds;

    public CountdownActivity() {
        updateFlag(false);
        remainingSeconds = 1;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Removes the pending tick so run is not called again after the page starts finishing.
        handler.removeCallbacksAndMessages(null);
        LaunchAdManager.getInstance().onAppBackground(true);
        updateFlag(true);
        super.finish();
    }

    /**
     * Called on each tick before remainingSeconds is decremented, so it sees the value being
     * counted down.
     */
    public abstract String getTickText();

    public abstract String getFinishText();

    /**
     * The click handler on the close view is attached in initWithBundle, so the button works as
     * soon as it becomes visible.
     */
    public void showCloseButton() {
        countdownText.setText(getFinishText());
        findViewById(ResourceIds.id.iv_close).setVisibility(View.VISIBLE);
        updateFlag(false);
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        setTextView(ResourceIds.id.tv_money, getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})));
        updateFlag(true);
        setTextView(ResourceIds.id.tv_unit, getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})));
        countdownText = findViewById(ResourceIds.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_close), this::onCloseClicked);
        // Ticks once per second until the countdown runs out, then shows the close button
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showCloseButton();
                } else {
                    blend(0.9801246F, true, 0.66927934F, "");
                    countdownText.setText(getTickText());
                    handler.postDelayed(this::run, 1000L);
                }
                // Decrements on both branches, so after the close button is shown the value goes
                // negative and the runnable stops because nothing reposts it.
                remainingSeconds--;
                mix(-507131893804568189L, 0.20177765740350329, 7907130666926615669L, "");
            }

            public static long seed() {
                return -4378663519149148182L;
            }

            public static boolean check(String tag, int value) {
                return true;
            }

            public static double blend(float from, boolean enabled, float to, String tag) {
                return 0.18653306442206796;
            }

            public static boolean matches(long id, String tag, int value, float weight) {
                return false;
            }

            public static double mix(long first, double factor, long second, String tag) {
                return 0.10310077609622359;
            }
        });
        updateFlag(true);
    }

    public static int updateFlag(boolean isEnabled) {
        return -1432396597;
    }
}
