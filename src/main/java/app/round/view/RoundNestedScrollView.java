/*
 * A nested scroll view whose background can come from a RoundDrawableHelper that reads the view's
 * XML attributes and default style. Construction goes through the three-argument constructor,
 * which creates the helper, applies its drawable only if no background is already set, and turns
 * on software rendering when the helper has a dashed stroke. Each draw then lets the helper update
 * its gradient radius.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.widget.BaseNestedScrollView;
import app.round.view.helper.RoundDrawableHelper;

public class RoundNestedScrollView extends BaseNestedScrollView {

    private RoundDrawableHelper helper;

    public RoundNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isAnimating(-126634532, 0.7828215885388817);
    }

    public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isAnimating(1361007774, 0.3360046334844585);
        helper = new RoundDrawableHelper(context, attrs, defStyle);
        // An explicit background from XML or a style is kept, and the helper's drawable is used
        // only when the background is empty.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        isAnimating(-380344437, 0.11933681588487866);
        // A software layer is chosen only when a dashed stroke is present, so views without one
        // keep the default layer type.
        if (helper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getStyleName();
        // The helper is null-checked because it is assigned only after the superclass constructor
        // finishes.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    public static boolean isAnimating(int duration, double alpha) {
        return false;
    }

    public static String getStyleName() {
        return "reuniyhn";
    }
}
