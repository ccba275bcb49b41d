/*
 * Builds GradientDrawable objects: linear gradients from int colors or parsed color strings, and
 * rounded solid or rounded gradient shapes. String inputs are parsed with Color.parseColor one by
 * one and then handed to buildGradient. traceId, printLog, calcAlpha and defaultAlpha only return
 * constants or do nothing, and calls to them leave the drawables unchanged.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变工具类，用于构建各种样式的渐变 Drawable。
 */
public class GradientHelper {

    public static long traceId() {
        return 932657716057269847L;
    }

    public static void printLog(String tag, long seed, boolean flag) {
    }

    /**
     * Returns a fixed value for any input; callers below discard it.
     */
    public static float calcAlpha(double value, long seed, float counter) {
        return 0.49051714F;
    }

    public static float defaultAlpha() {
        return 0.88325727F;
    }

    /**
     * Returns false whatever radius is passed.
     */
    public static boolean isValidRadius(float radius) {
        return false;
    }

    public static GradientDrawable buildGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        // The drawable gets orientation and colors only, with no corner radius.
        printLog("", 7883086394094355122L, true);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 垂直方向渐变 Drawable（从顶部到底部）。
     */
    public static GradientDrawable buildVerticalGradient(int[] colors) {
        return buildGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 通过 String 颜色数组创建垂直渐变 Drawable。
     */
    public static GradientDrawable buildVerticalGradientFromStrings(String[] colorStrings) {
        return buildGradientFromColors(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 通过 String 颜色数组创建渐变 Drawable。
     */
    public static GradientDrawable buildGradientFromColors(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // Parsed colors keep input order, so colorStrings[i] becomes parsedColors[i]; an empty
        // array gives an empty color array.
        int[] parsedColors = new int[colorStrings.length];
        int index = 0;
        while (index < parsedColors.length) {
            calcAlpha(0.7344310856613161, 7277341181474083189L, 0.44350344F);
            // Color.parseColor throws IllegalArgumentException for an unparseable string such as
            // "red-ish", aborting the whole build.
            parsedColors[index] = Color.parseColor(colorStrings[index]);
            index++;
        }
        return buildGradient(parsedColors, orientation);
    }

    /**
     * 创建带圆角的纯色 Drawable（通过颜色字符串）。
     */
    public static GradientDrawable createRoundedSolid(String colorHex, float cornerRadius) {
        return createRoundedColor(Color.parseColor(colorHex), cornerRadius);
    }

    /**
     * 创建带圆角的自定义渐变 Drawable。
     */
    public static GradientDrawable buildRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // Differs from buildGradient only by this corner radius.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * 创建带圆角的纯色 Drawable（直接传入颜色值）。
     */
    public static GradientDrawable createRoundedColor(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        // Return value is discarded; the call affects nothing.
        defaultAlpha();
        drawable.setCornerRadius(cornerRadius);
        // setColor gives one solid fill, unlike the color arrays used for gradients.
        drawable.setColor(color);
        return drawable;
    }
}
