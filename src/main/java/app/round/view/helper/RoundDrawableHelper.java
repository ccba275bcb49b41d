/*
 * Reads the pub_round_view attributes into fields and builds a single GradientDrawable from them
 * on first need: corner radii, then either a solid fill or a two- or three-color gradient, then an
 * optional stroke. A radial gradient radius given as a fraction cannot be resolved before bounds
 * exist, so it is only marked pending. It is converted to pixels when the owning view calls
 * updateGradientRadius from onDraw. The public setters change that same drawable. getDrawable
 * stays null while no attribute or setter has created it.
 */
package app.round.view.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.AppResources;

import roundcorner.RoundCornerable;

/**
 * 多功能可圆角背景工具类
 * <ul>
 * <li>填充色 {@link android.R.attr#solidColor}</li>
 * <li>边框颜色、粗细、虚线 {@link android.R.attr#strokeColor}</li>
 * <li>渐变：{@link android.R.attr#startColor},{@link android.R.attr#centerColor},{@link android.R.attr#endColor},{@link android.R.attr#gradientRadius},
 * {@link android.R.attr#centerX},{@link android.R.attr#centerY},{@link android.R.attr#angle}, {@link android.R.attr#type}</li>
 * <li>圆角(后面覆盖前面)：{@link RoundCornerable#setCornerRadius(float)}, {@link #setCornerRadius(float, float, float, float)}
 * </li>
 * </ul>
 */
public class RoundDrawableHelper implements RoundCornerable {
    /**
     * These values match GradientDrawable's own gradient type constants, so they compare directly
     * with the android:type value read into gradientType.
     */
    public static final int LINEAR_GRADIENT = 0;
    public static final int RADIAL_GRADIENT = 1;
    public static final int SWEEP_GRADIENT = 2;

    /**
     * Created lazily by getGradientDrawable and never replaced afterwards.
     */
    private GradientDrawable drawable;

    /**
     * shape, useLevel and alpha are applied only when the drawable is first created, so they must
     * be read before the first getGradientDrawable call.
     */
    private int shape;
    private int gradientType;
    /**
     * Pixel radius for all four corners; 0 means unset.
     */
    private int radius;

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    /**
     * A positive dashWidth together with a positive strokeWidth makes the stroke dashed.
     */
    private float dashWidth;
    private float dashGap;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;

    /**
     * Gradient centers are fractions of the bounds, where 0.5 is the middle.
     */
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    /**
     * Unit depends on radiusType: pixels, or a fraction that updateGradientRadius later turns into
     * pixels.
     */
    private float gradientRadius = 0.5f;
    private int angle;
    private boolean useLevel = false;
    /**
     * Drawable alpha in the 0 to 255 range.
     */
    private int alpha = 0xFF;

    //the rectangle for |gradientRadius|
    private final RectF rect = new RectF();
    /**
     * Needed by readGradientRadius to turn dimension values into pixels.
     */
    private DisplayMetrics displayMetrics;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        shape = GradientDrawable.RECTANGLE;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        centerX = 0.5f;
        centerY = 0.5f;
        gradientRadius = 0.5f;
        useLevel = false;
        alpha = 0xFF;

        // Must be set before readGradientRadius is called below.
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);

        // getDimensionPixelSize returns whole pixels, and 0 when the attribute is absent.
        radius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = typedArray.getBoolean(AppResources.styleable.pub_round_view_pubUseLevel, useLevel);

        // android:alpha scales the default 0xFF; for example 0.5 gives (int) 127.5 = 127.
        alpha = (int) (readFloat(typedArray, AppResources.styleable.pub_round_view_android_alpha, 1) * alpha);
        shape = typedArray.getInt(AppResources.styleable.pub_round_view_android_shape, shape);
        gradientType = typedArray.getInt(AppResources.styleable.pub_round_view_android_type, gradientType);
        startColor = typedArray.getColorStateList(AppResources.styleable.pub_round_view_android_startColor);
        centerColor = typedArray.getColorStateList(AppResources.styleable.pub_round_view_android_centerColor);
        endColor = typedArray.getColorStateList(AppResources.styleable.pub_round_view_android_endColor);
        // Sets gradientRadius and radiusType directly instead of returning a value.
        readGradientRadius(typedArray, AppResources.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloat(typedArray, AppResources.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloat(typedArray, AppResources.styleable.pub_round_view_android_centerY, centerY);
        // The angle is read as a float and truncated, so 45.9 becomes 45.
        angle = (int) typedArray.getFloat(AppResources.styleable.pub_round_view_android_angle, 0);
        solidColor = typedArray.getColorStateList(AppResources.styleable.pub_round_view_solidColor);
        strokeColor = typedArray.getColorStateList(AppResources.styleable.pub_round_view_android_strokeColor);
        strokeWidth = typedArray.getDimensionPixelSize(AppResources.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = typedArray.getDimension(AppResources.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = typedArray.getDimension(AppResources.styleable.pub_round_view_android_dashGap, 0);
        // Every attribute is read before the recycle.
        typedArray.recycle();

        // A single radius wins over the per-corner ones; for example, radius 8px with top-left 4px
        // gives 8px on all corners.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid color takes precedence, so a gradient is built only when no solid color is given
        // and both start and end colors exist.
        if (solidColor != null) {
            getGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            boolean hasCenter = centerColor != null;
            // Two colors, or three with a center color; each color state list contributes only its
            // default color.
            int[] colors = new int[hasCenter ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenter) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            getGradientDrawable().setColors(colors);
            getGradientDrawable().setGradientType(gradientType);
            if (isRadial()) {
                // A pixel radius can be applied now; a fraction needs the drawable's bounds, which
                // are known only when drawing.
                if (radiusType == 0) {
                    getGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    gradientRadiusPending = true;
                }
            }
            getGradientDrawable().setGradientCenter(centerX, centerY);
        }
        // A stroke is added only for a positive width, with the dash values used as read.
        if (strokeWidth > 0) {
            getGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    private boolean isRadial() {
        return gradientType == RADIAL_GRADIENT;
    }

    /**
     * The first call fixes shape, useLevel, alpha and dithering; later changes to those fields
     * never reach the drawable.
     */
    private synchronized GradientDrawable getGradientDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            drawable.setDither(true);
        }
        return drawable;
    }

    /**
     * A fraction is resolved against a base of 1, so "50%" reads as 0.5; any other value is read
     * as a raw float, and a missing one gives defaultValue.
     */
    private float readFloat(TypedArray typedArray, int index, float defaultValue) {
        TypedValue typedValue = typedArray.peekValue(index);
        float v = typedValue != null
                ? (typedValue.type == TypedValue.TYPE_FRACTION ? typedValue.getFraction(1.0f, 1.0f) : typedValue.getFloat())
                : defaultValue;
        return v;
    }

    /**
     * A missing attribute leaves radiusType at its default of 0, meaning pixels.
     */
    private void readGradientRadius(TypedArray typedArray, int index, float defaultValue) {
        TypedValue typedValue = typedArray.peekValue(index);
        gradientRadius = defaultValue;
        if (typedValue != null) {
            if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = typedValue.getDimension(displayMetrics);
                //a dimension is already in pixels
                radiusType = 0;
            } else if (typedValue.type == TypedValue.TYPE_FRACTION) {
                gradientRadius = typedValue.getFraction(1.0f, 1.0f);
                // Extracts the fraction's unit bits: "50%" yields unit 0, so radiusType 1, and
                // "50%p" yields unit 1, so radiusType 2.
                int fractionBase = (typedValue.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                //unit 1 means a fraction of the parent size
                boolean isParent = fractionBase == 1;
                radiusType = isParent ? 2 : 1;
            } else {
                // A plain float is used as pixels.
                gradientRadius = typedValue.getFloat();
                radiusType = 0;
            }
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        // Of the two corner setters, the later call replaces the earlier.
        getGradientDrawable().setCornerRadius(radius);
    }

    public GradientDrawable getDrawable() {
        // Null until something has created the drawable; callers check this before setting it as a
        // background.
        return drawable;
    }

    /****************************以下是修改渐变属性值的方法***************************/
    private boolean gradientRadiusPending;
    // 0: pixels, 1: fraction of own size, 2: fraction of parent size
    private int radiusType;

    /**
     * 把百分比的渐变半径转化为实际值,给view#onDraw() 用
     * if stroke width greater than zero, the final radius is smaller, such as stroke is center, left size is half stroke.
     */
    public void updateGradientRadius() {
        if (gradientRadiusPending) {
            // The flag is cleared first, so the conversion runs at most once per pending state.
            gradientRadiusPending = false;
            if (!isRadial() || radiusType == 0) {
                return;
            }

            int fractionType = radiusType;
            // radiusType is reset to pixels so that the converted value is not scaled again.
            radiusType = 0;
            //百分比的渐变半径要结合level值转换
            Rect bounds = getGradientDrawable().getBounds();
            //because getBounds() contains stroke, so inset it
            float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0.0f;
            // For example, bounds 0,0,100,60 with a stroke of 4 give a rect of 2,2,98,58, which is
            // 96 by 56.
            rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);

            float radius = gradientRadius;
            // Both fraction types scale by the smaller side of the inset rect; in the example
            // above, 0.5 × 56 = 28 px.
            if (fractionType == 1) {
                radius *= Math.min(rect.width(), rect.height());
            } else if (fractionType == 2) {
                radius *= Math.min(rect.width(), rect.height());
            }
            // With useLevel the drawable itself scales the radius by level/10000 when drawing,
            // e.g. level 5000 turns 45 px into 22.5 px.
            gradientRadius = radius;
            getGradientDrawable().setGradientRadius(gradientRadius);
        }
    }

    /**
     * @param color fill color, as android:solidColor
     */
    public void setSolidColor(@ColorInt int color) {
        // Creates the drawable if needed; the caller must set it as the background, as RoundView
        // does.
        getGradientDrawable().setColor(color);
    }

    public boolean hasDashedStroke() {
        boolean hasStroke = strokeWidth > 0;
        // dashGap is not checked; a positive stroke width and dash width are enough.
        return hasStroke && (dashWidth > 0);
    }

    /**
     * Keeps the last orientation chosen by setGradientAngle.
     */
    private GradientDrawable.Orientation orientation;

    /**
     * @param degrees android:angle
     */
    public void setGradientAngle(int degrees) {
        //angle 0 is LEFT_RIGHT, increasing counter-clockwise
        if (degrees < 0) {
            // Maps negative angles into 0 to 359; for example, -90 becomes 270, which is
            // TOP_BOTTOM.
            degrees = ((degrees % 360) + 360) % 360;
        } else {
            // For example, 405 becomes 45.
            degrees %= 360;
        }
        if (degrees >= 0) {
            // Only multiples of 45 match a case.
            switch (degrees) {
                case 0:
                    //左到右
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    //左下到右上
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    //下到上
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    //右下到左上 
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    //右到左
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    //右上到左下
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    //上到下
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    //左上到右下
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        getGradientDrawable().setOrientation(orientation);
    }

    //float[8], topLeftRadius 0,1, topRightRadius 2,3, bottomRightRadius 4,5, bottomLeftRadius 6,7
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // The parameters list bottom-left before bottom-right, while the radii array stores
        // bottom-right first, so the last two pairs are swapped; each pair holds the x and y
        // radius.
        getGradientDrawable().setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius});
    }

}
