/*
 * Feeds hand-made touch events to a SwipeDetector on a 400 by 800 view and records taps by their
 * rawY and swipes by their distance. A press without movement is a tap at y 700. An upward gesture
 * of 150 pixels is reported as a tap at its release point. An upward gesture of 250 pixels is
 * reported as a swipe of 250.0.
 */
package app.touch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.entity.AdItem;
import app.event.AdEvent;

@RunWith(RobolectricTestRunner.class)
public class SwipeDetectorTest {

    /**
     * Down time and event time are both the current uptime, with meta state 0. Because the event
     * is obtained without any offset, its raw coordinates equal x and y.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void onlyALongEnoughUpwardSwipeOnTheAdCounts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(target, new FrameLayout.LayoutParams(400, 800));
        activity.setContentView(root);
        root.layout(0, 0, 400, 800);
        // Both views are laid out by hand, so the target has real 400 by 800 bounds before any
        // touch arrives.
        target.layout(0, 0, 400, 800);
        List<Double> swipes = new ArrayList<>();
        List<Integer> taps = new ArrayList<>();
        SwipeDetector detector = new SwipeDetector(new AdItem(), target, null);
        detector.setDirection(1);
        detector.setListener(new SwipeCallback() {
            @Override
            public void onTap(AdItem ad, boolean clickable, String url, int direction, int rawX, int rawY, int x, int y) {
                taps.add(rawY);
            }

            @Override
            public void onSwipe(AdItem ad, boolean clickable, String url, int direction, double distance, int rawX, int rawY, int x, int y) {
                swipes.add(distance);
            }

            @Override
            public void onReport(AdItem ad, AdEvent event, boolean clickable) {
            }
        });

        detector.onTouch(target, touch(MotionEvent.ACTION_DOWN, 200, 700));
        // Press and release at the same point, 700, give one tap, reported with rawY 700.
        detector.onTouch(target, touch(MotionEvent.ACTION_UP, 200, 700));
        assertEquals(List.of(700), taps);

        detector.onTouch(target, touch(MotionEvent.ACTION_DOWN, 200, 700));
        detector.onTouch(target, touch(MotionEvent.ACTION_MOVE, 200, 600));
        // From 700 to 550 is 150 pixels, which is not enough for a swipe.
        detector.onTouch(target, touch(MotionEvent.ACTION_UP, 200, 550));
        assertEquals(0, swipes.size());

        detector.onTouch(target, touch(MotionEvent.ACTION_DOWN, 200, 700));
        detector.onTouch(target, touch(MotionEvent.ACTION_MOVE, 200, 500));
        detector.onTouch(target, touch(MotionEvent.ACTION_UP, 200, 450));
        // From 700 to 450 is 250 pixels, the distance reported; the swipe threshold therefore lies
        // above 150 and at most 250.
        assertEquals(List.of(250.0), swipes);
        // The short gesture is counted as a tap at its release y, 550, and the long swipe adds no
        // tap.
        assertEquals(List.of(700, 550), taps);
    }
}
