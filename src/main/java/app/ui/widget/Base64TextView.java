/*
 * A TextView counterpart of the base64 edit field. Each setText4Base64 overload resolves its
 * argument into display text through decodeBase64, getBase64String or formatBase64. Each of these
 * forwards to StringResolver with this view as the source. The result is then passed to setText.
 * The constructors chain from one argument up to four, and only the last one calls the TextView
 * constructor.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import common.StringResolver;
import common.ItemTypeProvider;

import annotations.MainThread2;
import annotations.AttrSet;

public class Base64TextView extends TextView implements ItemTypeProvider {
    public Base64TextView(@NonNull @MainThread2 Context context) {
        this(context, null);
        markerFloat(0.7298412F, 1654790826);
    }

    /**
     * Gives StringResolver-facing code the view's Resources through the ItemTypeProvider name.
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public Base64TextView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs) {
        this(context, attrs, 0);
        markerFloat(0.08306742F, 878196791);
    }

    public Base64TextView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        check(-1789760505941201571L);
    }

    /**
     * The end of the constructor chain: every shorter constructor arrives here with defaults of
     * null attrs, 0 defStyle and 0 defStyleRes as needed.
     */
    public Base64TextView(Context context, @Nullable @AttrSet AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        marker();
    }

    public static String marker() {
        return "fuenh";
    }

    /**
     * The decoded string replaces the whole current text and is not appended to it.
     */
    public void setText4Base64(String base64) {
        setText(decodeBase64(base64));
        markerFloat(0.06169325F, 1241995080);
    }

    public static long markerFloat(float arg, int arg1) {
        return -5329046509601167525L;
    }

    /**
     * The pattern is still encoded when it is passed on, so formatArgs are applied inside
     * StringResolver.formatBase64, not here.
     */
    public void setText4Base64(String base64, Object... formatArgs) {
        setText(formatBase64(base64, formatArgs));
        check(1650056619608908705L);
    }

    public static void noop2(float arg, double arg2) {
    }

    /**
     * The id is resolved through getBase64String before display, so the text shown comes from
     * StringResolver rather than straight from getText on the resources.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getBase64String(resId));
        check(-6986769257801941177L);
    }

    public static void noop(boolean arg, boolean arg2, String arg3, long Nun) {
    }

    public static boolean check(long arg) {
        return true;
    }

    @Override
    public String decodeBase64(String base64) {
        return StringResolver.decodeBase64(this, base64);
    }

    @Override
    public String getBase64String(int resId) {
        return StringResolver.getBase64String(this, resId);
    }

    @Override
    public String formatBase64(String base64, Object... formatArgs) {
        return StringResolver.formatBase64(this, base64, formatArgs);
    }
}
