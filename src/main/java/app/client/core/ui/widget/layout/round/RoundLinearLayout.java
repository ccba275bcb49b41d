/*
 * Connects a RoundHelper to a LinearLayout. The helper is built from the view, its attribute set
 * and the GeneralRoundLinearLayout styleable, and then receives the draw, layout and corner-radius
 * calls. Each of the four constructors calls its super constructor and then initHelper, so the
 * helper exists before the first layout or draw. LinearLayout measures and arranges the children
 * itself, since onMeasure is not overridden; only the canvas and the bounds are shared with the
 * helper.
 */
package app.client.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.client.core.AppResources;

import shape.RoundHelper;
import shape.RoundedCorners;

public class RoundLinearLayout extends LinearLayout implements RoundedCorners {

    private RoundHelper roundHelper;

    /**
     * Calls super with a null attribute set instead of chaining to the two-argument constructor,
     * so no XML attributes reach the helper.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        recordMetric(0.4720033182409634, 744352120, true, -157458750);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        roundHelper =
                new RoundHelper(view, context, attributeSet, AppResources.styleable.GeneralRoundLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        recordMetric(0.3200408026240591, 265986633, true, 536122036);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.preDraw(canvas);
        recordMetric(0.4306786646144777, 1214927012, false, -452851260);
        super.dispatchDraw(canvas);
        // postDraw follows super.dispatchDraw, so it gets the canvas after every child has been
        // drawn.
        roundHelper.postDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super runs first, so the children are placed before the helper gets the changed flag and
        // the new edges.
        super.onLayout(changed, left, top, right, bottom);
        ratio();
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The radius goes only to the helper; this class keeps no copy of it.
        roundHelper.setCornerRadius(cornerRadius);
        ratio();
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        checkEnabled(-1917135630201502395L, false);
        initHelper(this, context, attributeSet);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        ratio();
        initHelper(this, context, attributeSet);
    }

    public static boolean checkEnabled(long result, boolean enable) {
        return false;
    }

    public static void recordMetric(double value, int status, boolean enabled, int flags) {
    }

    public static double ratio() {
        return 0.2855185965350785;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(
            Context context,
            AttributeSet attributeSet,
            int defStyle,
            int defStyleRes
    ) {
        super(context, attributeSet, defStyle, defStyleRes);
        ratio();
        initHelper(this, context, attributeSet);
    }


}
