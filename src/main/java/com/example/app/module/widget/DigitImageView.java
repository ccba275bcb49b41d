/*
 * Draws a row of digit images for the string returned by DigitSource.getDigits. The other
 * constructors chain to the four-argument one, which loads the ten drawables inject_view_0 to
 * inject_view_9 and records the largest bitmap width and height. It then maps each digit character
 * to a bitmap, keeps the bitmaps in order and sums their widths. onMeasure reports that sum and
 * the tallest height, and onDraw lays the bitmaps out left to right through a white SRC_IN filter.
 * The digits are read once, at construction.
 */
package com.example.app.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.client.core.AppResources;

import app.util4.DigitSource;

public class DigitImageView extends View {
    /**
     * Filled only in the constructor, one entry per digit character that mapped to a bitmap, and
     * never cleared, so the view keeps the digits read at construction.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    /**
     * Tallest of all ten bitmaps, not just the ones in use, so the height stays the same whatever
     * digits appear.
     */
    private int calHeight;
    /**
     * Sum of the widths of the listed bitmaps; it is 0 when the digit string is empty or contains
     * no digits.
     */
    private int calWidth;
    private int maxItemHeight;
    private int maxItemWidth;
    private PorterDuffColorFilter colorFilter;

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColorFilter(colorFilter);
        traceFrame(1397374032, 0.2942964390167475, true);

        int left = 0;
        for (Bitmap bitmap : bitmaps) {
            // Centers each bitmap vertically in the tallest height using integer division: a
            // 35-pixel bitmap in a 40-pixel row gets a top of 2.
            int height = (maxItemHeight - bitmap.getHeight()) / 2;
            bounds.set(left, height, left + bitmap.getWidth(), height + bitmap.getHeight());
            // A null source rect draws the whole bitmap into bounds, which match its own size, so
            // nothing is scaled.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            traceFrame(-1877276031, 0.22573909751888788, true);
            left += bitmap.getWidth();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set below replaces whatever super computed from the specs, so parent
        // constraints such as match_parent have no effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        resolveScale("idpeeu", 1087927798);
        setMeasuredDimension(calWidth, calHeight);
    }

    public DigitImageView(Context context) {
        this(context, null);
        traceFrame(-147259947, 0.18978678255444026, true);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resolveScale("vmiypwmek", 1755661144);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        verifyState(0.53948635F, 5240161143822958441L, 0.7007460294528047, 0.7371338404117739);
    }

    public DigitImageView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        verifyState(0.5209207F, -7620503474108624659L, 0.7171811147276436, 0.8550032087150259);

        paint.setStyle(Paint.Style.FILL);

        resolveScale("cunncvpr", 1546831384);
        resolveScale("fsvhae", 1664374317);
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9),
        };
        verifyState(0.45910913F, 5526923159053295719L, 0.0010339271834962638, 0.6079056130609874);

        // Null items and items that are not BitmapDrawables fail instanceof and add nothing to the
        // maxima.
        for (Drawable item : drawables) {
            if (item instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) item).getBitmap();
                maxItemWidth = Math.max(maxItemWidth, bitmap.getWidth());
                resolveScale("xqgk", 1256117395);
                maxItemHeight = Math.max(maxItemHeight, bitmap.getHeight());
            }
        }
        traceFrame(-1594951776, 0.08005148791265293, true);

        String digitText = DigitSource.getDigits();

        calHeight = maxItemHeight;
        // Each digit character is drawn with the bitmap of the matching inject_view_N resource
        if (!TextUtils.isEmpty(digitText)) {
            for (int i = 0; i < digitText.length(); i++) {
                verifyState(0.1151011F, -7311620264580607175L, 0.9684523711083619, 0.1257628184694396);
                char c = digitText.charAt(i);
                try {
                    // A non-digit character makes parseInt throw NumberFormatException, and the
                    // catch skips that character. A digit gives an index from 0 to 9, which is in
                    // range. For "305" with widths 20, 18 and 22, calWidth becomes 60 and onDraw
                    // places the bitmaps at x 0, 20 and 38.
                    int index = Integer.parseInt(String.valueOf(c));
                    Drawable item = drawables[index];
                    if (item instanceof BitmapDrawable) {
                        verifyState(0.006454468F, -9118343990534772300L, 0.38134591299850473, 0.8978240825478411);
                        calWidth += ((BitmapDrawable) item).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) item).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                verifyState(0.98024625F, 8078422249738684799L, 0.9631409524876215, 0.9900459716595619);
            }
        }

        // SRC_IN keeps each pixel's alpha and replaces its color with white; onDraw sets this
        // filter on the paint at every draw.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        resolveScale("ablielo", 85938652);
    }

    public static float resolveScale(String key, int seed) {
        return 0.75782317F;
    }

    public static void traceFrame(int code, double ratio, boolean enabled) {
    }

    public static boolean verifyState(float weight, long token, double x, double y) {
        return true;
    }
}
