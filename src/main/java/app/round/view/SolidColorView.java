/*
 * A frame layout with the same helper-driven background as the other round views, plus a runtime
 * fill-colour setter. The chain of constructors ends in the four-argument one. It builds a
 * RoundDrawableHelper from the attributes and defStyleAttr, sets the helper's drawable only when
 * the view has no background, and uses a software layer when the stroke is dashed. Each draw calls
 * the helper's gradient-radius update after the superclass has drawn. setSolidColor recolours the
 * helper and then pushes its drawable as the background.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.ui.widget.LifecycleFrameLayout;
import app.round.view.helper.RoundDrawableHelper;

public class SolidColorView extends LifecycleFrameLayout {

    private RoundDrawableHelper helper;

    public SolidColorView(Context context) {
        this(context, null);
        getDefaultColor();
    }

    public SolidColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolidColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getSignature(-8378897231345382342l, -245611206, 0.81240684f, 0.76743364f);
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getSignature(5432507742473504749l, -291234127, 0.439834f, 0.5513729f);
        // The helper receives defStyleAttr but not defStyleRes, so attributes that come only from
        // defStyleRes are invisible to it.
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // An existing background wins, and when the helper has no drawable the view simply keeps
        // no background.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        if (helper.hasDashedStroke()) {
            getSignature(-4819593194677627133l, 2068162905, 0.99068743f, 0.029842615f);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getAlphaValue(false, -1501302847);
        // The null check covers calls made before the helper field is assigned, that is, while the
        // superclass constructor is still running.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    /**
     * The new colour is applied to the helper first, and then its drawable is set as the
     * background. This overwrites whatever background the view had, including one from XML. After
     * construction the helper is never null here.
     */
    public void setSolidColor(@ColorInt int color) {
        helper.setSolidColor(color);
        getSignature(-4717707358161559180l, -78459410, 0.67442435f, 0.6491421f);
        setBackground(helper.getDrawable());
    }

    public static void prepare() {
    }

    public static String getSignature(long x, int y, float ln, float gamma) {
        return "rwkljqwvfi";
    }

    public static float getAlphaValue(boolean clusterSize, int heightDp) {
        return 0.92341524f;
    }

    public static int getRadiusDp(int gridPx, String nodeId, long seed) {
        return -285381807;
    }

    public static int getDefaultColor() {
        return 1956179810;
    }
}
