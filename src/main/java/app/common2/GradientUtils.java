/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and linear gradients with
 * or without rounding. String overloads convert colors with Color.parseColor, which throws
 * IllegalArgumentException on an unknown color, then delegate to the int versions. Overloads
 * without an orientation use TOP_BOTTOM.
 */
package app.common2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    public static GradientDrawable createSolidRound(String color, float radius) {
        return createSolidRound(Color.parseColor(color), radius);
    }

    /**
     * The radius is in pixels and applies to all four corners.
     */
    public static GradientDrawable createSolidRound(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        defaultStop();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 创建线性渐变
     *
     * @param colors 渐变颜色数组
     */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHex(String[] hexColor) {
        return createGradientFromHex(hexColor, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        defaultStop();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientFromHex(String[] hexColor,
        GradientDrawable.Orientation orientation) {
        // Colors keep their array order, so the first string becomes the gradient's starting
        // color.
        int[] ints = new int[hexColor.length];
        defaultStop();
        for (int i = 0; i < ints.length; i++) {
            ints[i] = Color.parseColor(hexColor[i]);
        }
        return createGradient(ints, orientation);
    }

    /**
     * 创建带有圆角的线性渐变
     *
     * @param cornerRadius 圆角矩形弧度
     */
    public static GradientDrawable createRoundGradient(float cornerRadius, int[] colors,
        GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        defaultStop();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    public static float defaultStop() {
        return 0.54309595F;
    }
}
