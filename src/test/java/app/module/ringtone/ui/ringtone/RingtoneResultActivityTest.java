/*
 * Robolectric test of RingtoneResultActivity. The helper launches it from a plain activity with a
 * success flag and a reason, then builds it from the recorded intent. The test checks which views
 * show in each case and that the button finishes the screen.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.module.ringtone.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ringtone result popup tells success, or the failure's reason, and closes on its button. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneResultActivityTest {

    /**
     * Builds a plain launcher activity, lets launch record its intent, and builds the popup from
     * that intent.
     */
    private RingtoneResultActivity open(boolean success, String reason) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RingtoneResultActivity.launch(from, success, reason);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(RingtoneResultActivity.class, intent).setup().get();
    }

    @Test
    public void successAndFailureReadDifferently() {
        // A success takes no reason, and the error line stays hidden.
        RingtoneResultActivity ok = open(true, null);
        assertEquals("铃声设置成功！", ((TextView) ok.findViewById(R.id.tv01)).getText().toString());
        assertEquals(View.VISIBLE, ok.findViewById(R.id.setRotateIv).getVisibility());
        assertEquals(View.GONE, ok.findViewById(R.id.tv_error).getVisibility());
        ok.findViewById(R.id.btn01).performClick();
        assertEquals(true, ok.isFinishing());

        // On failure, the reason string is shown as it was passed, and the rotating image is
        // hidden.
        RingtoneResultActivity failed = open(false, "no permission");
        assertEquals(View.GONE, failed.findViewById(R.id.setRotateIv).getVisibility());
        assertEquals("no permission", ((TextView) failed.findViewById(R.id.tv_error)).getText().toString());
    }
}
