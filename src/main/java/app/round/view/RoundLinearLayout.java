/*
 * A Base64EditText subclass whose background comes from a RoundDrawableHelper read from the layout
 * attributes, unless a background is already set. A dashed stroke switches the view to software
 * rendering. Each onDraw lets the helper resolve a radial gradient radius that was given as a
 * fraction.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.round.view.helper.RoundDrawableHelper;
import app.ui.widget.Base64EditText;

public class RoundLinearLayout extends Base64EditText {

    private RoundDrawableHelper helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // The helper's drawable is null when no corner, color, gradient or stroke attribute
        // created it; an existing background is never replaced here.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }

        if (helper.hasDashedStroke()) {
            // Software rendering is chosen only when the stroke is both positive in width and
            // dashed.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards calls made before the constructor has assigned the helper.
        if (helper != null) {
            // Runs after super.onDraw; the helper acts only once, while its pending flag is set.
            helper.updateGradientRadius();
        }
    }
}
