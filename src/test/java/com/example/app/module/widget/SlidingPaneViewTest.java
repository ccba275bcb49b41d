/*
 * Attaches a full-size SlidingPaneView to an activity's content frame and replays one gesture on
 * it. After a second of looper time and a direct computeScroll call, the frame's horizontal scroll
 * must be back at 0.
 */
package com.example.app.module.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The sliding pane: a quick swipe back towards the start closes the pane again. */
@RunWith(RobolectricTestRunner.class)
public class SlidingPaneViewTest {

    private static void touch(SlidingPaneView pane, long down, long at, int action, int x) {
        // Every event uses y = 100 and no meta state. The event is recycled right after dispatch,
        // since obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(down, at, action, x, 100, 0);
        pane.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aQuickSwipeBackClosesThePane() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout content = new FrameLayout(activity);
        SlidingPaneView pane = new SlidingPaneView(activity);
        content.addView(pane, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();

        // drag slowly a little to the right, then swipe quickly back to the left and let go
        long down = SystemClock.uptimeMillis();
        touch(pane, down, down, MotionEvent.ACTION_DOWN, 10);
        touch(pane, down, down + 500, MotionEvent.ACTION_MOVE, 110);
        touch(pane, down, down + 510, MotionEvent.ACTION_MOVE, 90);
        // Trace: the first move goes 100 px right in 500 ms, about 200 px/s. The next three go 60
        // px left in 30 ms, about 2000 px/s. The pointer ends 40 px right of where it started, so
        // closing has to come from the fast leftward speed at release, not from the net distance.
        touch(pane, down, down + 520, MotionEvent.ACTION_MOVE, 70);
        touch(pane, down, down + 530, MotionEvent.ACTION_MOVE, 50);
        touch(pane, down, down + 540, MotionEvent.ACTION_UP, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pane.computeScroll();
        // The frame's scroll is read, not the pane's, so the pane is expected to move its parent.
        assertEquals(0, content.getScrollX());
    }
}
