/*
 * A check-in countdown screen built on the sign-in countdown base. It supplies the layout and the
 * tick and finish texts, takes its seconds from the intent, and keeps CheckInState.countdownActive
 * true while it is open.
 */
package app.core.ui.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.reward.ResourceIds;
import app.core.ui.checkin.state.CheckInState;

/**
 * The launch countdown screen: shows the reward and counts down the seconds, then offers closing.
 */
public class CountdownActivity extends app.signin.CountdownActivity {

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.checkin_countdown;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // Set before the superclass initialization and cleared again in finish, so other check-in
        // screens can tell a countdown is showing.
        CheckInState.countdownActive = true;
        // Taken from the "seconds" extra, or 5 when the intent lacks it.
        remainingSeconds = getIntent().getIntExtra("seconds", 5);
        super.initWithBundle(savedInstanceState);
    }

    @Override
    public String getTickText() {
        // With 3 seconds left, the tick string resource is formatted with 3.
        return getString(ResourceIds.string.countdown_tick, remainingSeconds);
    }

    @Override
    public String getFinishText() {
        return getString(ResourceIds.string.countdown_done);
    }

    @Override
    public void finish() {
        CheckInState.countdownActive = false;
        super.finish();
    }
}
