/*
 * Adds two ad popups that have no ad object, one with an unknown code and one with an empty code,
 * to an activity's content frame. After the main looper idles, neither may remain. The count is
 * read only after idling, so the removal may run as posted work after attachment.
 */
package com.example.app.module.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad popup: without an ad or a code it takes itself out once it is added. */
@RunWith(RobolectricTestRunner.class)
public class AdPopupViewTest {

    @Test
    public void aPopupWithoutAnAdLeavesItsParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);

        content.addView(new AdPopupView(activity, null, "no_such_code", false));
        content.addView(new AdPopupView(activity, null, "", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, content.getChildCount());
    }
}
