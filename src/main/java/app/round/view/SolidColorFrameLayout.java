/*
 * A relative layout whose background is a RoundDrawableHelper drawable whose fill colour can be
 * changed at runtime. Every constructor chains into the four-argument one, which passes
 * defStyleAttr to the helper but not defStyleRes. That constructor installs the drawable when no
 * background exists and selects a software layer for dashed strokes. onDraw refreshes the helper's
 * gradient radius, and setSolidColor changes the colour and then reinstalls the drawable.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.ui.widget.LifecycleRelativeLayout;
import app.round.view.helper.RoundDrawableHelper;

public class SolidColorFrameLayout extends LifecycleRelativeLayout {

    private RoundDrawableHelper helper;

    public SolidColorFrameLayout(Context context) {
        this(context, null);
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getSizeFactor("epcdqa");
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getRatio(0.6895337f, 5462590142199205173l);
    }

    public SolidColorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getSizeFactor("hxcxplh");
        // Only defStyleAttr reaches the helper, so a style given only through defStyleRes does not
        // affect the drawable.
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // A background already supplied through XML or a style is kept, and the helper's drawable
        // is used only when it is empty.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }

        getSizeFactor("cgriff");
        if (helper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getSizeFactor("tjb");
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    /**
     * The colour goes to the helper before setBackground, so the drawable is installed already
     * recoloured. The drawable replaces any background the view had, including one from XML. The
     * helper is assigned in the constructor, so this can be called any time after construction.
     */
    public void setSolidColor(@ColorInt int color) {
        helper.setSolidColor(color);
        getSizeFactor("ftvqxrl");
        setBackground(helper.getDrawable());
    }

    public static float getSizeFactor(String sk) {
        return 0.8067146f;
    }

    public static double getRatio(float r, long id) {
        return 0.2549547664974615;
    }
}
