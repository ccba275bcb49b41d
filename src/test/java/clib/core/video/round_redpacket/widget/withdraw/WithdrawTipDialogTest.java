/*
 * Starts the withdraw tip from a host and builds it from the emitted intent. It checks that the
 * close icon is INVISIBLE at first and VISIBLE after two seconds of main-looper time. A click on
 * the positive button must then report exactly one tab switch to BottomTabManager and finish the
 * tip.
 */
package clib.core.video.round_redpacket.widget.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import clib.core.video.round_redpacket.R;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** "Go withdraw" tip: the close button comes after two seconds; go switches to the withdraw tab. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipDialogTest {

    @Test
    public void closeComesLateAndGoSwitchesTheTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WithdrawTipDialog.start(host);
        WithdrawTipDialog tip = Robolectric.buildActivity(WithdrawTipDialog.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // INVISIBLE rather than GONE means the close icon keeps its layout space while hidden.
        assertEquals(View.INVISIBLE, tip.findViewById(R.id.iv_close).getVisibility());
        // Exactly two seconds of clock are enough for the close icon's delayed reveal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, tip.findViewById(R.id.iv_close).getVisibility());

        List<String> tabs = new ArrayList<>();
        // The singleton tab manager records each switch through this observer.
        BottomTabManager.getInstance().observer(tabs::add);
        tip.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.size());
        // The tip finishes after it switches the tab.
        assertTrue(tip.isFinishing());
        // The observer is removed so it does not leak into later tests that use the shared
        // singleton.
        BottomTabManager.getInstance().removeObserver();
    }
}
