/*
 * Checks the withdraw-auth prompt under Robolectric. A plain host activity calls the prompt's
 * static start with a callback, and the intent that start queued on the host is used to build the
 * prompt itself. Tapping the prompt's negative button must then report failure through that
 * callback and finish the prompt.
 */
package com.app.main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.app.main.R;

/** The withdraw-auth prompt: declining answers the caller's callback with no auth. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipActivityTest {

    @Test
    public void cancelTellsTheCaller() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        WithdrawTipActivity.start(host, "wechat", (success, message) -> results.add(success));
        WithdrawTipActivity prompt = Robolectric.buildActivity(WithdrawTipActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        prompt.findViewById(R.id.btn_negative).performClick();
        // Comparing the list's text form also shows that the callback ran exactly once, since a
        // second call would print as [false, false].
        assertEquals("[false]", results.toString());
        assertTrue(prompt.isFinishing());
    }
}
