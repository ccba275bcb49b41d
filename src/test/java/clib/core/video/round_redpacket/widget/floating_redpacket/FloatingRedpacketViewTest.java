/*
 * Drives FloatingRedpacketView directly through setData with packet counts. Visibility follows the
 * count and the cooldown: a positive count shows the view, and a tap starts the tip dialog and
 * hides the view. During cooldown, a new positive count keeps the view hidden. In the second test,
 * a zero count hides the view across a pause and resume, and a later positive count shows it
 * again. bindLifecycle ties the view to the activity so that lifecycle changes reach it.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import clib.core.video.round_redpacket.R;

/** The floating red packet: shown while packets are left, a tap opens the tip dialog, then it cools down. */
@RunWith(RobolectricTestRunner.class)
public class FloatingRedpacketViewTest {

    @Test
    public void showsOpensTheTipAndCoolsDown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FloatingRedpacketView view = new FloatingRedpacketView(activity);
        activity.setContentView(view);
        // The view is bound to the activity's lifecycle before any data arrives.
        view.bindLifecycle(activity);

        view.setData(2);
        assertEquals(View.VISIBLE, view.getVisibility());

        // The tap is sent to the inner ll_floating_rp layout, not the outer view.
        view.findViewById(R.id.ll_floating_rp).performClick();
        assertEquals(FloatingRedpacketRewardTipDialog.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, view.getVisibility());

        // No clock advance happens between the tap and this call, so the cooldown has not ended.
        view.setData(3);
        assertEquals("still cooling down", View.GONE, view.getVisibility());
    }

    @Test
    public void aZeroCountHidesItUntilACountComesAgain() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FloatingRedpacketView view = new FloatingRedpacketView(controller.get());
        controller.get().setContentView(view);
        view.bindLifecycle(controller.get());

        view.setData(2);
        view.setData(0);
        // The pause and resume check that coming back to the activity does not show the view while
        // the last count was zero.
        controller.pause().resume();
        assertEquals("no packets left", View.GONE, view.getVisibility());

        view.setData(2);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
