/*
 * Starts the reward result dialog from a host activity with a reward count of 20 and builds the
 * dialog from the intent it queued. The close button must start hidden, be visible after four
 * seconds of main-looper time, and finish the dialog when clicked.
 */
package com.sdk.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sdk.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.reward.RewardDialogInfo;

/** The reward result dialog: its button counts down, then the close button shows and the dialog can be left. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    @Test
    public void closeButtonShowsWhenTheCountdownEnds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultDialog.start(host, new RewardDialogInfo().setRewardCount(20));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardResultDialog.class.getName(), intent.getComponent().getClassName());

        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, intent).setup().get();
        View close = dialog.findViewById(R.id.iv_close);
        assertEquals(View.GONE, close.getVisibility());
        // The fake clock moves exactly four seconds. A countdown up to that length passes, while a
        // longer one leaves the close button hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(dialog.isFinishing());
    }
}
