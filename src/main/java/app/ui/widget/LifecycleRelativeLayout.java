/*
 * A RelativeLayout with the same active-state handling as the other lifecycle layouts. Window
 * attach and detach callbacks and a LifecycleResumeTracker report availability into
 * setAttachedState. That method keeps one flag and calls onActiveChanged only when the value
 * changes, and onActiveChanged in turn calls ActiveStateHelper. bindLifecycle may be called at any
 * time, and each call replaces the tracker. Detaching clears the tracker, so the lifecycle binding
 * has to be made again after the view returns to a window. The UiHost methods resolve strings
 * through StringResolver and fill TextViews through TextViewHelper, passing this layout as the
 * host.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import oblalia.xjypt5.cjxrlj4.lifecycle.LifecycleResumeTracker;

import common.StringResolver;
import common.UiHost;
import common.KeepAnnotation;
import common.ActiveStateHelper;
import common.TextViewHelper;

/**
 * RelativeLayout whose active state follows its window attachment and a bound lifecycle.
 * */

public class LifecycleRelativeLayout extends RelativeLayout implements UiHost, KeepAnnotation {
    public LifecycleRelativeLayout(Context context) {
        this(context, null);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        marker(false, "vvuajmqcd", -3953089819613357636L);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        init();
    }

    /**
     * The only constructor that calls the framework; the others reach it with 0 or null for
     * missing arguments.
     */
    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by the window callbacks and the tracker callback, so whichever reported last decides
     * the current state.
     */
    private boolean attached = false;
    /**
     * Handle Attached State
     * */
    private void setAttachedState(boolean isAttached) {
        // Only real changes pass. Two attaches in a row, or an attach followed by a tracker report
        // of true, notify once.
        if (isAttached == attached) {
            return;
        }
        // The flag is written before onActiveChanged, so re-entrant calls from the callback find
        // the new state and return early.
        attached = isAttached;
        marker(false, "dipinkxb", -8059681089098122202L);
        this.onActiveChanged(attached);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Becomes active as soon as the view is attached, even if no lifecycle has been bound.
        setAttachedState(true);
        marker(true, "dpsttqs", 8633694319404555037L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        marker(false, "osvrnq", 6031252338260742342L);
        // Goes inactive on detach whatever the tracker last reported, and then the tracker is
        // released.
        setAttachedState(false);
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        // Clearing the reference makes the release happen once, and leaves the layout unbound
        // until bindLifecycle is called again.
        lifecycleHelper = null;
    }

    private LifecycleResumeTracker lifecycleHelper;
    /**
     * Releases any previous tracker, so earlier lifecycle owners stop changing this view's state.
     * The new tracker's true or false reports go straight into setAttachedState.
     */
    public void bindLifecycle(LifecycleOwner ownerLifecycle) {
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        lifecycleHelper = new LifecycleResumeTracker(ownerLifecycle, isAvailable -> setAttachedState(isAvailable));
        init();
    }

    public static String marker(boolean arg, String arg2, long arg3) {
        return "poefk";
    }

    public static void init() {

    }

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
     * Looks up the TextView by textId within this layout and returns it, so callers can chain
     * further settings on it.
     */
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
     * Delegates to ActiveStateHelper, which receives this view along with the new state.
     */
    @Override
    public void onActiveChanged(boolean active) {
        ActiveStateHelper.onActiveChanged(this, active);
    }
}
