/*
 * A NestedScrollView that acts as a UiHost, a place to look up child views and fill them with
 * text. String lookups go to StringResolver, and the setTextView* methods go to TextViewHelper.
 * Both receive this view as the host, so the helpers can reach its Resources and its children by
 * id. The scroll view keeps no state of its own, and each call is a direct one-step forward.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import common.StringResolver;
import common.UiHost;

import common.TextViewHelper;
import annotations.MainThread2;
import annotations.AttrSet;

/**
 * NestedScrollView that resolves base64 encoded strings and fills its text views with them.
 * */

public class BaseNestedScrollView extends NestedScrollView implements UiHost {
    public BaseNestedScrollView(@NonNull @MainThread2 Context context) {
        this(context, null);
    }

    /**
     * Exposes getResources under the interface name so helper code given this host can read
     * resources.
     */
    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public BaseNestedScrollView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs) {
        this(context, attrs, 0);
        noop("xijug", 0.7129525796585803);
    }

    /**
     * The chain ends at the three-argument NestedScrollView constructor, so this widget takes no
     * defStyleRes.
     */
    public BaseNestedScrollView(@NonNull @MainThread2 Context context, @Nullable @AttrSet AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noop("wstuuigsb", 0.641818469117762);
    }

    public static void noop(String arg0, double arg1) {
    }

    public static long marker() {
        return 3325103670838050858L;
    }

    /**
     * The generic type is inferred at the call site, so asking for the wrong view type fails with
     * a ClassCastException where the result is assigned, not inside this method.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public String getBase64String(int stringId) {
        return StringResolver.getBase64String(this, stringId);
    }

    @Override
    public String formatBase64(String stringId, Object... args) {
        return StringResolver.formatBase64(this, stringId, args);
    }

    @Override
    public String decodeBase64(String base64String) {
        return StringResolver.decodeBase64(this, base64String);
    }

    /**
     * The target TextView is identified by textId within this host, and the same TextView is
     * returned so callers can keep configuring it.
     */
    @Override
    public TextView setTextViewBase64(int textId, String resourceName) {
        return TextViewHelper.setTextViewBase64(this, textId, resourceName);
    }

    @Override
    public TextView setTextViewRes(int textId, int stringId) {
        return TextViewHelper.setTextViewRes(this, textId, stringId);
    }

    /**
     * Both the format key and args are handed on unchanged; formatting happens in TextViewHelper.
     */
    @Override
    public TextView setTextViewFormat(int textId, String stringId, Object... args) {
        return TextViewHelper.setTextViewFormat(this, textId, stringId, args);
    }

    @Override
    public TextView setTextView(int textId, CharSequence text) {
        return TextViewHelper.setTextView(this, textId, text);
    }
}
