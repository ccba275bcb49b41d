/*
 * A horizontal scroller that can be switched off through a public flag and that starts at a
 * configured horizontal offset. While unlocked, it asks its parent not to intercept touches, so an
 * enclosing scroller does not take over horizontal drags. While locked, it never intercepts, which
 * leaves touches to its children.
 */
package com.example.app.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.example.app.R;

public class ScrollLockView extends HorizontalScrollView {
    public boolean scrollLocked;
    private int scrollX;

    public ScrollLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollX = 0;
        computeOffset();
        TypedArray typedArr = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // The origin_x dimension comes back in pixels with a default of 0; only this constructor
        // reads it, and the other two start at 0.
        float position = typedArr.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0F);
        computeOffset();
        scrollX = (int) position;
        typedArr.recycle();
    }

    public ScrollLockView(Context context) {
        super(context);
        computeFlag(false);
        scrollX = 0;
        computeFlag(true);
    }

    public ScrollLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeFlag(true);
        scrollX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollLocked) {
            computeFlag(false);
            return false;
        }

        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        computeOffset();

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeOffset();
        // Start at the origin on the first layout only; later layouts keep the user's scroll
        if (!isLaidOut()) {
            // isLaidOut is still false during the first onLayout call, because the framework sets
            // it only after onLayout returns.
            scrollTo(scrollX, 0);
        }
    }

    public static int computeOffset() {
        return 417661930;
    }

    public static long computeFlag(boolean key) {
        return 3950038564248473504L;
    }
}
