/*
 * A frame layout whose corner rounding is handled by a RoundCornerHelper built from this view, the
 * context and the XML attributes. Every shorter constructor chains to the four-argument one, so
 * the helper is created exactly once. The helper's hooks run around the view's own drawing and
 * around the drawing of its children, and it is given the final size after each layout pass. Both
 * corner-radius setters only forward to the helper.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ui.widget.BaseLayout;

import roundcorner.RoundCornerable;
import roundcorner.RoundCornerHelper;

public class RoundFrameLayout extends BaseLayout implements RoundCornerable {

    private RoundCornerHelper helper;

    /**
     * Passes null attributes, so the helper is built without XML values.
     */
    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Created only after super returns; none of the overrides below checks the helper for
        // null.
        helper = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before the view's own content is drawn, so anything the helper sets on the canvas
        // applies to it.
        helper.beforeDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children's drawing is bracketed by the helper's before and after hooks, which must
        // stay in this order around super.dispatchDraw.
        helper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super has laid out the children, and passes the view's current width and
        // height with the new bounds.
        helper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        helper.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
    }
}
