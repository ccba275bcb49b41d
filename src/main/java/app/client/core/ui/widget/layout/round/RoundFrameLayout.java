/*
 * Hooks a RoundHelper into a FrameLayout's draw, layout and corner-radius calls. Each constructor
 * runs the matching super constructor and then initHelper. initHelper builds the helper from the
 * view and its attribute set, using the GeneralRoundFrameLayout styleable, so the helper exists
 * before the framework can lay out or draw the view. dispatchDraw, onLayout and setCornerRadius
 * then forward to it in a fixed order.
 */
package app.client.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.client.core.AppResources;

import shape.RoundHelper;
import shape.RoundedCorners;

public class RoundFrameLayout extends FrameLayout implements RoundedCorners {

    /**
     * Assigned only in initHelper, and every constructor calls initHelper, so the overridden
     * callbacks can use it without a null check.
     */
    private RoundHelper roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // The code-only constructor passes a null attribute set here, so in that case the helper
        // receives no XML values.
        roundHelper =
                new RoundHelper(view, context, attributeSet, AppResources.styleable.GeneralRoundFrameLayout, AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        refreshState();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper runs on both sides of super.dispatchDraw, so the children are drawn between
        // its two hooks.
        roundHelper.preDraw(canvas);
        recordEvent(false, 6696301504976853352L, 0.47647995F);
        super.dispatchDraw(canvas);
        roundHelper.postDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super runs first so the children are already positioned when the helper receives the new
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        refreshState();
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        refreshState();
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        recordEvent(false, -2682229378647478738L, 0.8497138F);
        initHelper(this, context, attributeSet);
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        refreshState();
        initHelper(this, context, attributeSet);
    }

    public static void recordEvent(boolean enabled, long event, float level) {
    }

    public static void refreshState() {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(
            Context context,
            AttributeSet attributeSet,
            int defStyle,
            int defStyleRes
    ) {
        super(context, attributeSet, defStyle, defStyleRes);
        refreshState();
        initHelper(this, context, attributeSet);
    }


}
