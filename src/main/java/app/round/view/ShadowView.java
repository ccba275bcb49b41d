/*
 * A Base64TextView subclass whose background may come from a RoundDrawableHelper configured from
 * the same attributes and default style. All constructors end in the three-argument one, which
 * creates the helper, fills an empty background with the helper's drawable and selects a software
 * layer for dashed strokes. After the superclass draws, the helper updates its gradient radius.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.widget.Base64TextView;
import app.round.view.helper.RoundDrawableHelper;

public class ShadowView extends Base64TextView {

    private RoundDrawableHelper helper;

    public ShadowView(@NonNull Context context) {
        this(context, null);
        getShadowScale();
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel(0.43317348f, -2033449393);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getShadowScale();
        helper = new RoundDrawableHelper(context, attrs, defStyle);
        // The helper's drawable is applied only when neither XML nor a style has already given a
        // background, and only when the helper has a drawable.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        getLabel(0.09586483f, -1914734008);
        // Dashed strokes switch the view to a software layer; without a dashed stroke the layer
        // type is left unchanged.
        if (helper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getShadowScale();
        // This guards the window in which the field is still unassigned, during the superclass
        // constructor.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    public static String getLabel(float v, int index) {
        return "ymjpdcuk";
    }

    public static double getShadowScale() {
        return 0.6965223328872912;
    }
}
