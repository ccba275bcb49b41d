/*
 * Base for script-bridge objects. It weakly holds a host, either an Activity or a Fragment,
 * together with a JsBridgeCallback that subclasses use. getActivity resolves the live Activity,
 * and runWithActivity posts work onto that Activity's UI thread. The work is dropped when no live
 * page is found.
 */
package ad.express.bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import bridge.JsBridgeCallback;

/**
 * 网页脚本桥的基类：所在页面（或片段的页面）与回调；脚本调用在后台线程到达，页面的事交回主线程做
 */
public class BaseBridge {

    /**
     * Weak references keep the bridge from holding a closed page in memory. Each constructor fills
     * one of the two and leaves the other empty.
     */
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;
    protected final JsBridgeCallback callback;

    public BaseBridge(Activity activity, JsBridgeCallback callback) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(null);
        this.callback = callback;
    }

    public BaseBridge(Fragment fragment, JsBridgeCallback callback) {
        this.activity = new WeakReference<>(null);
        this.fragment = new WeakReference<>(fragment);
        this.callback = callback;
    }

    /** 所在页面，已关闭时为 null */
    public Activity getActivity() {
        Activity host = activity.get();
        // Fragment path: the fragment's own activity, which is null while it is detached.
        if (host == null && fragment.get() != null) {
            host = fragment.get().getActivity();
        }
        // A page that is finishing or destroyed counts as gone, so callers get null and do no UI
        // work on it.
        return host == null || host.isFinishing() || host.isDestroyed() ? null : host;
    }

    /** 页面还在时在主线程上执行 */
    public void runWithActivity(Consumer<Activity> task) {
        Activity host = getActivity();
        if (host != null) {
            // The task receives the host captured here, so it needs no second lookup when the post
            // finally runs.
            host.runOnUiThread(() -> task.accept(host));
        }
    }
}
