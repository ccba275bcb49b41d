/*
 * An EditText that shows plain text it gets from base64-encoded input. Each setText4Base64
 * overload turns its argument into a string through one of the ItemTypeProvider methods, and then
 * passes that string to setText. Those methods hand the widget itself to StringResolver, which
 * does the decoding. The shorter constructors chain down to the four-argument one, so only that
 * one reaches the framework constructor.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import common.StringResolver;
import common.ItemTypeProvider;

import annotations.MainThread2;
import annotations.AttrSet;

/**
 * Custom widget loading text from base64 encoded text field
 */

public class Base64EditText extends EditText implements ItemTypeProvider {
    public Base64EditText(@NonNull @MainThread2 Context context) {
        this(context, null);
        marker(0.9779272320938069);
    }

    /**
     * Returns the view's own Resources to meet the ItemTypeProvider contract.
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public Base64EditText(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs) {
        this(context, attrs, 0);
        marker(0.6925985383024621);
    }

    /**
     * Passes 0 as defStyleRes, so the framework looks up no fallback style resource beyond
     * defStyle.
     */
    public Base64EditText(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        marker(0.8814010125376784);
    }

    public void setText4Base64(String base64) {
        setText(decodeBase64(base64));
        marker(0.4261476618024125);
    }

    /**
     * Takes a string resource id instead of encoded text, and sets whatever getBase64String
     * resolves for that id.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getBase64String(resId));
        marker(0.21659627729502484);
    }

    /**
     * The encoded pattern and formatArgs go to formatBase64 together, and the formatted result
     * replaces the current text.
     */
    public void setText4Base64(String base64, Object... formatArgs) {
        setText(formatBase64(base64, formatArgs));
        marker(0.2915081290032068);
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        marker(0.8037525643110288);
    }

    public static String marker(double arg) {
        return "qsvjhqephp";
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
