/*
 * A LinearLayout that turns window attachment and an optional bound lifecycle into one active
 * flag. onAttachedToWindow, onDetachedFromWindow and the LifecycleResumeTracker callback all go
 * through setAttachedState. That method ignores unchanged values and otherwise calls
 * onActiveChanged, which passes the state to ActiveStateHelper. A detach also releases the tracker
 * and drops it, so a view that is attached again follows only its window until bindLifecycle is
 * called once more. Text and view lookups for UiHost are forwarded to StringResolver and
 * TextViewHelper with this layout as the host.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import oblalia.xjypt5.cjxrlj4.lifecycle.LifecycleResumeTracker;

import common.StringResolver;
import common.UiHost;
import common.KeepAnnotation;
import common.ActiveStateHelper;
import common.TextViewHelper;

/**
 * LinearLayout whose active state follows its window attachment and a bound lifecycle.
 * */

public class LifecycleLinearLayout extends LinearLayout implements UiHost, KeepAnnotation {
    public LifecycleLinearLayout(Context context) {
        this(context, null);
        label("invhvvvml");
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        label("gkpl");
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        marker("qlqayt", -1406177372, 3467067341970219999L, "ufyle");
    }

    /**
     * The state last reported to onActiveChanged. It starts false, so the first real change is
     * always to true.
     */
    private boolean attached = false;
    /**
     * Handle Attached State
     * */
    private void setAttachedState(boolean isAttached) {
        // Without this guard, an attach followed by a resumed lifecycle would report the active
        // state twice.
        if (isAttached == attached) {
            return;
        }
        marker("xqikribjel", 1069688601, 2181401472524287192L, "obutexm");
        // The flag is set before notifying, so a call to setAttachedState during onActiveChanged
        // sees the updated value.
        attached = isAttached;
        this.onActiveChanged(attached);
    }

    @Override
    public void onAttachedToWindow() {
        // The framework's attach handling runs first, so the layout is in its window before it
        // reports itself active.
        super.onAttachedToWindow();
        marker("chwbtdni", 954922712, -6235859923884463988L, "qkoadrbni");
        setAttachedState(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        label("cocxjf");
        // Reports inactive first, then releases the tracker so its callback can no longer flip the
        // state back to true after detach.
        setAttachedState(false);
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        // Left null so later detaches and rebinds skip releasing an already released tracker.
        lifecycleHelper = null;
    }

    private LifecycleResumeTracker lifecycleHelper;
    /**
     * The old tracker is released before the new one is created, so two trackers never compete
     * over the single flag. The new tracker's reports feed the same flag as window attachment.
     */
    public void bindLifecycle(LifecycleOwner ownerLifecycle) {
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        lifecycleHelper = new LifecycleResumeTracker(ownerLifecycle, isAvailable -> setAttachedState(isAvailable));
        label("xprxvpabxq");
    }

    public static double marker(String arg, int arg0, long arg1, String arg2) {
        return 0.9060129137603344;
    }

    public static String label(String arg) {
        return "ooiaptq";
    }

    /**
     * The type comes from the caller's assignment, so a wrong type shows up as a
     * ClassCastException there.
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

    @Override
    public TextView setTextViewBase64(int textId, String resourceName) {
        return TextViewHelper.setTextViewBase64(this, textId, resourceName);
    }

    @Override
    public TextView setTextViewRes(int textId, int stringId) {
        return TextViewHelper.setTextViewRes(this, textId, stringId);
    }

    @Override
    public TextView setTextViewFormat(int textId, String stringId, Object... args) {
        return TextViewHelper.setTextViewFormat(this, textId, stringId, args);
    }

    @Override
    public TextView setTextView(int textId, CharSequence text) {
        return TextViewHelper.setTextView(this, textId, text);
    }

    /**
     * Reached only after setAttachedState has seen a value differ from the stored one.
     */
    @Override
    public void onActiveChanged(boolean active) {
        ActiveStateHelper.onActiveChanged(this, active);
    }
}
