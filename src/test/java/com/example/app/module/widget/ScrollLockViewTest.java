/*
 * Makes two checks on ScrollLockView inside a visible activity. First, a tap made of synthetic
 * down and up events must reach a clickable child. Second, a view given origin_x of 40px must
 * start scrolled to 40, yet keep a later scroll of 100 when its child grows and layout runs again.
 */
package com.example.app.module.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.example.app.R;

/** The scroll lock view: an unlocked one passes taps to its children; it starts at its origin and keeps a later scroll. */
@RunWith(RobolectricTestRunner.class)
public class ScrollLockViewTest {

    @Test
    public void aTapReachesAClickableChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ScrollLockView scroll = new ScrollLockView(activity);
        View child = new View(activity);
        child.setMinimumWidth(200);
        int[] clicks = {0};
        child.setOnClickListener(v -> clicks[0]++);
        // The child is 200 by 100 px, so the tap at (50, 50) lands inside it.
        scroll.addView(child, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Both events share the down time, and the up is stamped 50 ms later, well short of a long
        // press, so it counts as a tap.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // A view runs its click listener from work posted on ACTION_UP, so the looper is idled
        // before the clicks are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void aRelayoutKeepsTheUsersScroll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ScrollLockView scroll = new ScrollLockView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.origin_x, "40px").build());
        View child = new View(activity);
        // A 1000 px wide child gives room to scroll horizontally, so the 40 px origin and the
        // later 100 px scroll are not cut back.
        child.setMinimumWidth(1000);
        scroll.addView(child, new FrameLayout.LayoutParams(1000, 100));
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, scroll.getScrollX());

        scroll.scrollTo(100, 0);
        // Widening the child makes layout run again on idle. The scroll must then stay at 100
        // rather than return to the origin of 40.
        child.setMinimumWidth(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, scroll.getScrollX());
    }
}
