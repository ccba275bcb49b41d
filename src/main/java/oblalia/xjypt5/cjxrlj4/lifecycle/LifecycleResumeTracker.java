/*
 * Reports a LifecycleOwner's resume and pause to a listener and keeps the latest state for
 * isResumed(). The constructor adds an observer to the owner's lifecycle right away; release()
 * removes it and drops the listener.
 */
package oblalia.xjypt5.cjxrlj4.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import annotation.MainThread2;

/**
 * Tracks LifecycleOwner's Lifecycle.Event.ON_RESUME.
 * Must release this tracker to remove internal observer.
 */
public class LifecycleResumeTracker {

    public interface ResumeListener {
        void onResumedChanged(boolean resumed);
    }

    private LifecycleOwner owner;
    private LifecycleObserver observer;
    private ResumeListener callback;

    /**
     * Stays false until the first ON_RESUME, and only the default observer updates it; with a
     * caller-supplied observer, this field and the callback are never updated by this class.
     */
    private boolean resumed;

    public LifecycleResumeTracker(LifecycleOwner owner, ResumeListener callback) {
        this(owner, null, callback);
    }

    /**
     * @param callback will be invoked on ON_PAUSE and ON_RESUME.
     */
    public LifecycleResumeTracker(LifecycleOwner owner, LifecycleObserver observer, ResumeListener callback) {
        this.observer = observer;
        this.owner = owner;
        this.callback = callback;
        registerObserver();
    }

    private void registerObserver() {
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            // A caller-supplied observer is registered as-is, in place of the default one.
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @MainThread2 LifecycleOwner owner) {
                        resumed = true;
                        if (callback != null) {
                            callback.onResumedChanged(true);
                        }
                    }

                    @Override
                    public void onPause(@NonNull @MainThread2 LifecycleOwner owner) {
                        resumed = false;
                        if (callback != null) {
                            callback.onResumedChanged(false);
                        }
                    }
                };
            }
            // Lifecycle replays events up to the current state, so on an owner that is already
            // resumed, onResume fires during construction.
            lifecycle.addObserver(observer);
        }
    }

    public boolean isResumed() {
        return resumed;
    }

    public Lifecycle getLifecycle() {
        // With a null owner nothing is registered, and isResumed stays false.
        return owner == null ? null : owner.getLifecycle();
    }

    public void release() {
        if (observer != null && getLifecycle() != null) {
            getLifecycle().removeObserver(observer);
        }
        // Nulling the callback silences the default observer even when removal was skipped because
        // the lifecycle was null.
        callback = null;
    }
}
