/*
 * A RecyclerView that can take its background from a RoundDrawableHelper built from the same XML
 * attributes and default style as the view. The two shorter constructors chain into the
 * three-argument one, which creates the helper, installs its drawable as the background and may
 * switch the view to a software layer. After each draw of the list content, the helper is asked to
 * update its gradient radius.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.round.view.helper.RoundDrawableHelper;

import annotation.AttrSet;
import annotation.MainThread2;

public class BackgroundRecyclerView extends RecyclerView {

    private RoundDrawableHelper helper;

    public BackgroundRecyclerView(@NonNull @MainThread2 Context context) {
        this(context, null);
        getScrollMode(0.3597692778847693, 0.9436504f);
    }

    public BackgroundRecyclerView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs) {
        this(context, attrs, 0);
        getScrollMode(0.6364074629969156, 0.92184246f);
    }

    public BackgroundRecyclerView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper = new RoundDrawableHelper(context, attrs, defStyle);
        getScrollMode(0.983129840181713, 0.5012531f);
        // A background from XML or a style takes precedence, so the helper's drawable only fills
        // an empty background, and nothing is set when the helper has no drawable.
        if (getBackground() == null && helper.getDrawable() != null) {
            setBackground(helper.getDrawable());
        }
        if (helper.hasDashedStroke()) {
            getScrollMode(0.7013740568205225, 0.34952044f);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getScrollMode(0.4803789734143852, 0.77479964f);
        // The null check exists because the field is assigned only after the super constructor
        // returns.
        if (helper != null) {
            helper.updateGradientRadius();
        }
    }

    public static int getScrollMode(double scrollX, float v) {
        return -1696787006;
    }
}
