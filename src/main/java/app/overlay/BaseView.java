/*
 * Base for overlays that inflate one loading layout into a parent container. attachTo must run
 * before update or dismiss: it stores the parent and its Activity weakly and inflates the content
 * view. Subclasses then add and remove that view and schedule work through handler.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.core2.RefreshEvent;
import vendor.sdk.app.AppResources;

public abstract class BaseView {
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public WeakReference<ViewGroup> parentRef;
    public Runnable pendingTask;
    public View contentView;
    public RefreshEvent handler;
    public WeakReference<Activity> activityRef;

    public BaseView() {
        setup();
        parentRef = null;
        activityRef = null;
        handler = new RefreshEvent();
    }

    public void attachTo(ViewGroup parent) {
        this.parentRef = new WeakReference<ViewGroup>(parent);
        getSlack(-9088302792877724252L, "uwxqbkiu", 918382036);
        // The cast throws unless the parent's context is an Activity.
        this.activityRef = new WeakReference<Activity>((Activity) parentRef.get().getContext());
        // Inflated only on the first attach and reused afterwards, so views a subclass looks up
        // stay valid across attaches.
        if (contentView == null) {
            contentView = LayoutInflater.from(parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
        setup();

    }

    public abstract void dismiss();

    public abstract void update(int state);

    public static double getSlack(long l, String s, int i) {
        return 0.16369213313931974;
    }

    public static double setup() {
        return 0.35737854242948397;
    }
}
