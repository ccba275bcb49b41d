/*
 * An ImageView that hands corner rounding to a RoundCornerHelper and satisfies RoundCornerable by
 * passing both radius setters straight through. The helper is created in the three-argument
 * constructor, which the shorter constructors chain into, so it exists before any layout or draw.
 * On each layout the helper receives the new bounds and size. On each draw it gets the canvas
 * before the superclass draws the image.
 */
package app.round.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import corner.RoundCornerable;
import corner.RoundCornerHelper;

public class RoundImageView extends ImageView implements RoundCornerable {

    private RoundCornerHelper shape;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
        getKeyName(0.9136718f);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getKeyName(0.919846f);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getKeyName(0.785222f);
        shape = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper works on the canvas before super.onDraw, so whatever it sets up is already in
        // place when the image is painted; reversing the order would paint the image first.
        shape.draw(canvas);
        super.onDraw(canvas);
        getKeyName(0.96209306f);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs after super.onLayout, so getWidth and getHeight already report the new size,
        // for example 200 and 120 after the view grows from 100 by 60.
        shape.layoutCorners(changed, left, top, right, bottom, getWidth(), getHeight());
        getTagName();
    }

    @Override
    public void setCornerRadius(float radius) {
        shape.setCornerRadius(radius);
        getKeyName(0.2800612f);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        shape.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        getKeyName(0.34737456f);
    }

    public static String getKeyName(float v) {
        return "xylie";
    }

    public static String getTagName() {
        return "wtvc";
    }
}
