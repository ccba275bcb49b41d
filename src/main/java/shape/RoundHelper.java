/*
 * A helper that a view calls from its own layout and draw methods. onLayout sizes the clip path to
 * the view, and setCornerRadius rebuilds the path and redraws. preDraw and postDraw must bracket
 * the drawing one to one, because only one saved canvas level is kept. Clipping is skipped when
 * the radius is zero or less.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view group's drawing to a rounded rectangle whose radius comes from the layout attribute
 * (styleable array and index) or setCornerRadius.
 */
public class RoundHelper {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private int saveCount;

    public RoundHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, styleable);
            // The radius defaults to 0, which means no clipping, when the attribute is absent or
            // no attrs are given.
            radius = array.getDimension(radiusIndex, 0f);
            array.recycle();
        }
    }

    public void setCornerRadius(float cornerRadius) {
        radius = cornerRadius;
        updatePath();
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Bounds are in the view's own coordinates from 0,0; for example, left 10 and right 110
        // give a width of 100.
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    public void preDraw(Canvas canvas) {
        // The canvas is saved even when no clip is applied, so the restore in postDraw always has
        // a matching level.
        saveCount = canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void postDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }
}
