/*
 * A FrameLayout that reports an active or inactive state to ActiveStateHelper. That state comes
 * from two sources: window attach and detach callbacks, and an optional LifecycleResumeTracker set
 * up by bindLifecycle. Both sources write the single attached flag through setAttachedState, so
 * whichever reported last decides the state. Detaching releases and drops the tracker, so after
 * the view is attached again, bindLifecycle must be called again before the lifecycle has any
 * effect. The UiHost methods forward text and view lookups to StringResolver and TextViewHelper
 * with this view as the host.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import oblalia.xjypt5.cjxrlj4.lifecycle.LifecycleResumeTracker;

import common.StringResolver;
import common.UiHost;
import common.KeepAnnotation;
import common.ActiveStateHelper;
import common.TextViewHelper;

/**
 * FrameLayout whose active state follows its window attachment and a bound lifecycle.
 * */

public class LifecycleFrameLayout extends FrameLayout implements UiHost, KeepAnnotation {

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markerLong(0.29967257738298636, "xlsrub", 0.7532408583836551);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markerInt(585045924);
    }

    /**
     * Holds the last state passed to onActiveChanged, starting at false so that the first attach
     * reports true. The field is public, so writing it directly changes what setAttachedState
     * counts as a change without notifying anyone.
     */
    public boolean attached = false;
    /**
     * Handle Attached State
     * */
    private void setAttachedState(boolean isAttached) {
        // Repeated values are dropped. For example, an attach that sets true, followed by a
        // tracker report of true, notifies onActiveChanged only once.
        if (isAttached == attached) {
            return;
        }
        markerInt(-509697122);
        // The flag is updated before the callback, so any setAttachedState reached from within
        // onActiveChanged sees the new value and does not notify twice.
        attached = isAttached;
        this.onActiveChanged(attached);
    }

    @Override
    public void onAttachedToWindow() {
        // The super call comes first, so the view counts as attached by the time ActiveStateHelper
        // hears it is active.
        super.onAttachedToWindow();
        markerLong(0.4205233334347396, "ltoe", 0.7927049454431998);
        setAttachedState(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        markerInt(1092196496);
        // Goes inactive before the tracker is released, so the false report does not depend on the
        // tracker.
        setAttachedState(false);
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        // Clearing the reference means a later detach or bindLifecycle finds null and does not
        // release the same tracker again.
        lifecycleHelper = null;
    }

    private LifecycleResumeTracker lifecycleHelper;
    /**
     * Releases any earlier tracker first, so only one tracker ever drives setAttachedState.
     * Sequence: the view attaches (true), then the tracker reports false (inactive), and the view
     * stays inactive until the tracker reports true.
     */
    public void bindLifecycle(LifecycleOwner ownerLifecycle) {
        if (lifecycleHelper != null) {
            lifecycleHelper.release();
        }
        lifecycleHelper = new LifecycleResumeTracker(ownerLifecycle, isAvailable -> setAttachedState(isAvailable));
        markerLong(0.28800979715422803, "kvqiykw", 0.9803471381590687);
    }

    public static long markerLong(double arg0, String arg1, double arg2) {
        return 6703988125986983200L;
    }

    public static String markerInt(int arg) {
        return "onr";
    }

    public static long markerId() {
        return 8585818716326869669L;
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
     * Hands this view and the new state to ActiveStateHelper; setAttachedState only reaches this
     * on a real change.
     */
    @Override
    public void onActiveChanged(boolean active) {
        ActiveStateHelper.onActiveChanged(this, active);
    }
}
