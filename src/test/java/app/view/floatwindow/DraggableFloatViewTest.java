/*
 * Checks DraggableFloatView's touch handling by passing hand-made MotionEvents straight to
 * onTouchEvent. A long drag must end with the view snapped to the nearer side edge, and a short
 * press and release must count as a click.
 */
package app.view.floatwindow;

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
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DraggableFloatViewTest {

    /**
     * Down time and event time share one timestamp, and since onTouchEvent is called directly, no
     * dispatch through the parent takes place.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void aDraggedViewSnapsToTheNearerEdgeAndATapClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        DraggableFloatView view = new DraggableFloatView(activity);
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(parent, new FrameLayout.LayoutParams(480, 800));
        parent.layout(0, 0, 480, 800);
        // The layout is set explicitly because there is no measure pass: the parent is 480 by 800
        // and the view is 100 by 100 at the top-left.
        view.layout(0, 0, 100, 100);
        AtomicInteger clicks = new AtomicInteger();
        view.setClickListener(v -> clicks.incrementAndGet());

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The finger moves 300 right and 400 down, which takes the view's left edge to 300 and its
        // top to 400.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 310, 410));
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 310, 410));
        // The snap is animated, so 500 ms of main-looper time lets it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The view's centre at 350 is past the middle of 480, so it snaps right to 480 - 100 = 380
        // while y stays at 400.
        assertEquals(380f, view.getX(), 0.5f);
        assertEquals(400f, view.getY(), 0.5f);
        // A drag must not count as a click.
        assertEquals(0, clicks.get());

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 400, 420));
        // A movement of 5 and 2 pixels between down and up is small enough to count as a tap.
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 405, 422));
        assertEquals(1, clicks.get());
    }
}
