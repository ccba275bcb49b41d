/*
 * Clips a view's content to a rounded rectangle. The constructor reads the radii from the styled
 * attributes, the setters fill an eight-value radii array and rebuild the path, onLayout sizes the
 * rectangle to the view, and the draw hooks clip the canvas to that path. beforeDispatchDraw and
 * afterDispatchDraw must be called in pairs, because the save count they share is restored only by
 * the second.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.AppResources;

/**
 * Clips a view to rounded corners. The radii come from the pub_round_view attributes (pubRadius,
 * or one per corner) or the setters; the view calls the draw hooks around its drawing.
 */
public class RoundCornerHelper implements RoundCornerable {
    private final View view;
    /**
     * Four x/y pairs in Path order: top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int saveCount;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view);
        int radius = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubRadius, 0);
        int topLeft = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopLeftRadius, 0);
        int topRight = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopRightRadius, 0);
        int bottomLeft = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomLeftRadius, 0);
        int bottomRight = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomRightRadius, 0);
        a.recycle();
        // A single radius, such as 10 px, overrides all four corner attributes; only a radius of 0
        // falls back to the per-corner values.
        if (radius > 0) {
            setCornerRadius(radius);
        } else {
            setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        // Bottom-right comes before bottom-left because addRoundRect walks the corners clockwise.
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath();
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        rect.set(0, 0, width, height);
        // The path depends on both the radii and the rectangle, so a change to either one rebuilds
        // it.
        updatePath();
    }

    public void beforeDraw(Canvas canvas) {
        if (isRounded()) {
            canvas.clipPath(path);
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        saveCount = canvas.save();
        beforeDraw(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }

    private boolean isRounded() {
        for (float r : radii) {
            if (r > 0) {
                // Any positive radius causes clipping, unless the view has no size yet.
                return !rect.isEmpty();
            }
        }
        return false;
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
