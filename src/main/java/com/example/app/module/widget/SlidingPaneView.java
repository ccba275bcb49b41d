/*
 * A RelativeLayout that lets a horizontal drag slide its parent's content to the right, then opens
 * the pane fully or snaps it back. The drag must start at raw X 800 or less. onLayout captures the
 * parent as contentView and records this view's width, and onInterceptTouchEvent claims mostly
 * horizontal moves. onTouchEvent scrolls contentView, samples velocity and, on release, chooses
 * fling, open or close. The Scroller then drives computeScroll frame by frame, and a listener is
 * told when an opening animation ends.
 */
package com.example.app.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import text.StringDecoder;

public class SlidingPaneView extends RelativeLayout {
    public SlidingPaneView(Context context) {
        this(context, null);
        traceStep(1210519262, 0.66207355f, true);
    }

    public SlidingPaneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep(465725756, 0.34231853f, true);
    }

    /**
     * Both shorter constructors chain here, and this is the only one that calls init, so every
     * creation path sets up the slop, the Scroller and the fling cap.
     */
    public SlidingPaneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceEvent("", "", false, 453939297);
        traceEvent("", "", false, 712150375);
        init(context);
    }

    /**
     * Obtains a pooled VelocityTracker on first use after each release, so a tracker exists from
     * the first handled event of a gesture until ACTION_UP releases it.
     */
    private void addVelocitySample(MotionEvent motionEvent) {
        if (velocityTracker == null) {
            traceEvent("", "", true, -2013707610);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
        traceStep(-1015978719, 0.08453864f, false);
    }

    /**
     * Clearing and recycling return the tracker to the pool. Nulling the field makes the next
     * gesture obtain a fresh one rather than touch a recycled object.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            traceEvent("", "", true, 222229515);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        traceEvent("", "", true, -1806879889);
    }

    private void init(Context context) {
        // touchSlop is the scaled distance a pointer must travel before it counts as a drag;
        // maxFlingVelocity caps computed velocity, in pixels per second.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        traceStep(460946187, 0.8790881f, false);
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                traceStep(-1478140893, 0.0090991855f, true);
                // Down coordinates are recorded here because, when a child took the down event,
                // onTouchEvent first sees the gesture only after interception and needs downX,
                // downY and lastX already set.
                lastX = (int) ev.getRawX();
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                traceStep(549677355, 0.1537416f, true);
                int deltaX = (int) ev.getRawX() - downX;
                int deltaY = (int) ev.getRawY() - downY;
                if (downX <= 800 && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < touchSlop) {
                    traceEvent("", "", false, 1787338827);
                    return true;
                }
                break;
        }
        traceStep(409122254, 0.107917845f, true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture whose latest down was beyond raw X 800 gets default RelativeLayout handling
        // and no sliding.
        if (downX > 800) {
            traceStep(-1109299972, 0.9581504f, false);
            return super.onTouchEvent(event);
        }
        addVelocitySample(event);
        traceStep(451567772, 0.056674004f, false);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                traceStep(-520968623, 0.00365901f, true);
                int currentX = (int) event.getRawX();
                // deltaX is the previous X minus the current X. A rightward move of 15 gives -15,
                // and scrollBy(-15, 0) shifts the content 15 pixels right, following the finger.
                int deltaX = lastX - currentX;
                lastX = currentX;
                if (Math.abs(currentX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    // Once set, the flag stays true even if later moves drift vertically, until
                    // ACTION_UP resets it.
                    isHorizontalDrag = true;
                }
                traceEvent("", "", false, 1061702805);
                // Content scrolls only while the finger is at or right of the down point. Velocity
                // is computed on each such move, and ACTION_UP reads that last result without
                // recomputing.
                if (currentX - downX >= 0 && isHorizontalDrag) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    traceStep(-1282561174, 0.93303657f, false);
                    contentView.scrollBy(deltaX, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                traceEvent("", "", true, -2023847807);
                isHorizontalDrag = false;
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                traceEvent("", "", true, -1589973772);
                // A rightward release faster than 300 pixels per second opens the pane in a fixed
                // 200 ms; slower releases fall back to the position test.
                if (velocityX > 300) {
                    flingOpen();
                } else {
                    traceStep(-1434073973, 0.97157955f, true);
                    // past half the width the pane opens, otherwise it snaps back
                    if (contentView.getScrollX() <= -viewWidth / 2) {
                        openPane();
                    } else {
                        closePane();
                    }
                }
                traceEvent("", "", true, -520281970);
                releaseVelocityTracker();
                break;
        }
        // Returning true consumes every event reaching this branch, including actions no case
        // handles, so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        traceStep(-1203444316, 0.8260291f, true);
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            traceEvent("", "", false, 1386672903);
            if (scroller.isFinished() && slidingListener != null && isOpened) {
                slidingListener.onSlideFinished();
            }
        }
        traceEvent("", "", true, 118613217);
    }

    /**
     * Scrolls to one pixel short of a full width, taking dx milliseconds. For width 1080 and
     * scrollX -600, dx is 480, giving a scroll of -479 to -1079 over 480 ms. isOpened is set at
     * once, before the animation ends.
     */
    private void openPane() {
        int dx = viewWidth + contentView.getScrollX();
        if (scroller != null) {
            traceEvent("", "", false, -475346592);
            scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }
        traceEvent("", "", true, -42834794);
        isOpened = true;
    }

    /**
     * Returns scrollX to 0 at one millisecond per pixel, so from -300 it scrolls +300 over 300 ms.
     * Clearing isOpened keeps computeScroll from reporting this animation as an opening.
     */
    private void closePane() {
        int dx = contentView.getScrollX();
        if (scroller != null) {
            traceEvent("", "", false, 636949446);
            scroller.startScroll(contentView.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        traceEvent("", "", false, 1977567780);
        isOpened = false;
    }

    /**
     * Has the same target as openPane, but the fixed 200 ms duration makes a fast release finish
     * quickly whatever distance remains.
     */
    private void flingOpen() {
        int dx = viewWidth + contentView.getScrollX();
        traceEvent("", "", true, 20139589);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -dx + 1, 0, 200);
            traceEvent("", "", false, 1363486453);
            postInvalidate();
        }
        isOpened = true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        traceEvent("", "", true, 1779957757);
        if (changed) {
            contentView = (ViewGroup) getParent();
            traceEvent("", "", false, 877122671);
            viewWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String widthMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth;
        }
        traceEvent("", "", false, 1608484367);
    }

    /**
     * Passing null stops notifications, since computeScroll checks for null before calling the
     * listener.
     */
    public void setOnSlidingListener(OnSlidingListener l) {
        slidingListener = l;
    }

    public static int traceEvent(String s, String s1, boolean z, int i) {
        return -1145702505;
    }

    public static double traceStep(int i, float f, boolean z) {
        return 0.664372819545848;
    }

    /**
     * Reports only the end of an open or fling-open animation; closing never triggers it.
     */
    public interface OnSlidingListener {
        void onSlideFinished();
    }

    private int downX;
    private int downY;
    private final int maxDragX = 800;
    private final int minFlingVelocity = 300;
    private int touchSlop;
    private boolean isOpened;
    private boolean isHorizontalDrag;
    private int lastX;
    private int pointerId;
    private int velocityX;
    private int viewWidth;
    private int maxFlingVelocity;
    private OnSlidingListener slidingListener;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    /**
     * The scrolled parent; a negative scrollX means its content has shifted right, toward the open
     * position.
     */
    private ViewGroup contentView;
}
