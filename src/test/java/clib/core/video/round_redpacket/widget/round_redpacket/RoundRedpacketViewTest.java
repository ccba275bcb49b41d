/*
 * Binds a RoundRedpacketView to an activity and drives it through the RoundRedPacketRewardManager
 * singleton. The view starts hidden, is shown by a rounds update and ignores taps while its
 * progress runs. After six seconds of clock its progress reaches 100, and with drama mode off a
 * tap starts the reward dialog. The second test detaches and re-attaches the view, then checks
 * that a rounds update still reaches it and hides it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import redpacket2.RoundRedPacketRewardManager;

/** The round red-packet widget: shown while rounds run; a tap opens the reward dialog once all are done. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketViewTest {

    @Test
    public void showsRoundsAndOpensTheRewardDialogWhenFull() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RoundRedpacketView view = new RoundRedpacketView(activity);
        activity.setContentView(view);
        view.bindLifecycle(activity);
        // The view stays hidden until the manager reports rounds.
        assertEquals(View.GONE, view.getVisibility());

        RoundRedPacketRewardManager manager = RoundRedPacketRewardManager.getInstance();
        manager.setDramaMode(true);
        // updateRounds(true, 1) is the call that shows the view while drama mode is on.
        manager.updateRounds(true, 1);
        assertEquals(View.VISIBLE, view.getVisibility());

        view.performClick();
        // While progress is still running, a click must start no activity at all.
        assertNull("rounds still running", shadowOf(activity).getNextStartedActivity());
        // Six seconds of main-looper time fill the progress bar to 100, its full value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(100, view.progressBar.getProgress());

        // With drama mode switched off, the next click opens the reward dialog.
        manager.setDramaMode(false);
        view.performClick();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dialog);
        assertEquals(RoundRedpacketRewardDialog.class.getName(), dialog.getComponent().getClassName());
    }

    @Test
    public void aViewAttachedAgainHearsTheRoundsAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        RoundRedpacketView view = new RoundRedpacketView(activity);
        root.addView(view);
        // The remove-then-add cycle detaches the view and attaches it again, so it must register
        // with the manager once more on attach.
        root.removeView(view);
        root.addView(view);
        // The view is made visible by hand, so the GONE assertion below can only come from the
        // manager's update.
        view.setVisibility(View.VISIBLE);

        // a prize reply without rounds hides the view (and leaves the manager without rounds)
        RoundRedPacketRewardManager.getInstance().updateRounds(false, 0);
        assertEquals(View.GONE, view.getVisibility());
    }
}
