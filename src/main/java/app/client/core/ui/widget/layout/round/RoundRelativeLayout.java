/*
 * Gives a RelativeLayout the same helper-based corner handling. initHelper builds a RoundHelper
 * from the view, the incoming attribute set and the GeneralRoundRelativeLayout styleable with its
 * corner_radius index. Each constructor calls initHelper right after super, so the field is set
 * before any callback runs. The draw, layout and radius overrides pass straight through to the
 * helper.
 */
package app.client.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.client.core.AppResources;

import shape.RoundHelper;
import shape.RoundedCorners;

public class RoundRelativeLayout extends RelativeLayout implements RoundedCorners {

    /**
     * One helper per view instance. It receives the radius, the bounds and the canvas, and this
     * class keeps no corner state of its own.
     */
    private RoundHelper roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        label();
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        roundHelper =
                new RoundHelper(view, context, attributeSet, AppResources.styleable.GeneralRoundRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        code(-627223258);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // preDraw must come before super.dispatchDraw and postDraw after it, so the children are
        // drawn between the helper's two steps.
        roundHelper.preDraw(canvas);
        checkState("ghwbkcosvj", -179078320, 0.49985834595481715, "hprgohgifw");
        super.dispatchDraw(canvas);
        roundHelper.postDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        checkState("frwg", -17422976, 0.003660401713502792, "exhlm");
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The value goes only to the helper; this method requests no layout or invalidate itself.
        roundHelper.setCornerRadius(cornerRadius);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initHelper(this, context, attributeSet);
        code(-398704122);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initHelper(this, context, attributeSet);
    }

    public static boolean checkState(String text, int status, double flags, String format) {
        return false;
    }

    public static int code(int flags) {
        return -1642186426;
    }

    public static String label() {
        return "oav";
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(
            Context context,
            AttributeSet attributeSet,
            int defStyle,
            int defStyleRes
    ) {
        super(context, attributeSet, defStyle, defStyleRes);
        initHelper(this, context, attributeSet);
    }


}
