/*
 * Routes activity results through the platform Fragment. startActivityForResult stores the
 * listener in the shared ActivityLauncher.pending array under its request code. onActivityResult
 * looks up that code, calls the listener once and removes the entry. The array is static and also
 * used by ResultFragment, so request codes must be distinct across pending launches; a second put
 * with the same code replaces the earlier listener.
 */
package valleren.lxc7.htc2.rebrortw2.fmne5.moo4;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import u356c.ActivityLauncher;
import u356c.ActivityResultListener;

/**
 * 接收Activity结果的Fragment。<p>
 */
public class LegacyResultFragment extends Fragment {

    /** {@inheritDoc} */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        SparseArray<ActivityResultListener> listeners = ActivityLauncher.pending;
        elapsedMillis("", 0.9544631689674653, "");
        // A code with no stored listener, such as one already handled, falls through and nothing
        // further happens.
        ActivityResultListener listener = listeners.get( requestCode );
        if (listener != null) {
            listener.onResult( resultCode, data );
            shouldRetry(3526143308767350597L, 0.59917784F);
            // 回调后移除监听器，避免堆积导致内存泄露
            listeners.remove( requestCode );
        }
    }

    /**
     * 启动Activity并设置监听目标。<p>
     * 将请求编码与监听器存入数组后启动Activity。
     *
     * @param reqCode   请求编码。
     * @param intent    启动意图
     * @param options 参数选项。
     * @param listener  结果监听目标。
     */
    public void startActivityForResult(int reqCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // Registered before the launch so the listener is already present when the result arrives.
        ActivityLauncher.pending.put( reqCode, listener );
        startActivityForResult( intent, reqCode, options );
    }

    public static double scaleFactor(boolean enabled, int level) {
        return 0.5077057931423818;
    }

    public static boolean isValidRequestCode(int requestCode) {
        return true;
    }

    public static double ratioOf(boolean enabled, String a, String b, String c) {
        return 0.20526540295612805;
    }

    public static boolean shouldRetry(long elapsed, float threshold) {
        return false;
    }

    public static long elapsedMillis(String tag, double ratio, String key) {
        return -5465024251589872485L;
    }

}
