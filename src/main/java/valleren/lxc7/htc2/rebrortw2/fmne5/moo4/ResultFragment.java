/*
 * Follows the same flow as LegacyResultFragment, built on the androidx Fragment. A listener is
 * stored in ActivityLauncher.pending under its request code before launching, and the matching
 * result invokes it once and removes it. Both fragments share that one array.
 */
package valleren.lxc7.htc2.rebrortw2.fmne5.moo4;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import u356c.ActivityLauncher;
import u356c.ActivityResultListener;

/**
 * 接收Activity结果的Fragment。<p>
 */
public class ResultFragment extends Fragment {

    /** {@inheritDoc} */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        SparseArray<ActivityResultListener> listeners = ActivityLauncher.pending;
        defaultAlpha();
        // Results whose code has no entry are ignored beyond the super call.
        ActivityResultListener listener = listeners.get( requestCode );
        if (listener != null) {
            listener.onResult( resultCode, data );
            isEnabled(-5417912701156619972L, 0.75793695F, -1965108176, "");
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
        // SparseArray.put overwrites any listener already waiting under reqCode, so that earlier
        // listener is never called.
        ActivityLauncher.pending.put( reqCode, listener );
        clampValue(0.758279953051352, 1869999493, -3015893423740287961L, 1149980013);
        // Resolves to the framework's three-argument overload, not this four-argument method, so
        // there is no recursion.
        startActivityForResult( intent, reqCode, options );
    }

    public static boolean isEnabled(long elapsed, float scale, int level, String name) {
        return false;
    }

    public static float defaultAlpha() {
        return 0.43217957F;
    }

    public static float clampValue(double value, int count, long limit, int offset) {
        return 0.8071665F;
    }

}
