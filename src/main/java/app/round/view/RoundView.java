/*
 * A lifecycle-aware frame layout that paints itself with a RoundDrawableHelper read from its XML
 * attributes. The helper's drawable becomes the background only if no background exists after
 * super's constructor. A dashed stroke forces a software layer. onDraw lets the helper turn a
 * fractional radial gradient radius into pixels once. setSolidColor lets code change the fill
 * later.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.round.view.helper.RoundDrawableHelper;
import app.ui.widget.LifecycleFrameLayout;

public class RoundView extends LifecycleFrameLayout {

    private RoundDrawableHelper helper;

    public RoundView(@NonNull Context context) {
        this(context, null);
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // All shorter constructors end here, passing null attributes and zero style values where
        // none are given.
        super(context, attrs, defStyleAttr, defStyleRes);

        // The helper reads the same attributes and defStyleAttr, but always passes 0 as the
        // default style resource.
        helper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // Keeps a background set through XML or super; the helper's drawable is null when no shape
        // attribute was given.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }

        if (helper.hasDashedStroke()) {
            // Set only when the stroke width and dash width are both positive.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers a draw that happens before the helper field is assigned.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    public void setSolidColor(@ColorInt int color) {
        // Creates the helper's drawable if none existed yet, so a view with no shape attributes
        // can still be given a fill.
        helper.setSolidColor(color);
        // Installs the helper's drawable as the background even if another one was set earlier,
        // for example from XML.
        setBackground(helper.getDrawable());
    }
}
