/*
 * Checks that the settings activity hosts UserSettingV1Fragment in its container and that its logo
 * opens the debug page. The main looper is idled after setup so that the fragment transaction has
 * run before the fragment manager is queried.
 */
package com.app.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.debug.DebugInfoActivity;
import com.app.main.R;

/** The settings page: its fragment shows the logo; seven taps on it open the debug page. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void sevenTapsOnTheLogoOpenTheDebugPage() {
        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserSettingV1Fragment);
        View logo = page.findViewById(R.id.iv_logo);
        // Exactly seven clicks are sent and the next started activity is read once. If the count
        // needed were above seven, nothing would have started and reading its component would
        // fail.
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        Intent debug = shadowOf(page).getNextStartedActivity();
        assertEquals(DebugInfoActivity.class.getName(), debug.getComponent().getClassName());
    }
}
