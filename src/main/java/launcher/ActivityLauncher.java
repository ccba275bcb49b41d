/*
 * Starts an intent from a headless fragment so the result reaches a listener. Support activities
 * get a ResultFragment through the support manager, other activities a LegacyResultFragment
 * through the platform manager. A fragment already added under the tag is reused, and a new one is
 * committed at once so it is attached before the launch.
 */
package launcher;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import valleren.lxc7.htc2.rebrortw2.fmne5.moo4.LegacyResultFragment;
import valleren.lxc7.htc2.rebrortw2.fmne5.moo4.ResultFragment;

/**
 * 打开页面并接收其结果，调用方不必重写 onActivityResult：结果经一个不显示的片段转交
 * （FragmentActivity 用 ResultFragment，其他 Activity 用 LegacyResultFragment）
 */
public final class ActivityLauncher {

    private static final String TAG = "activity_launcher";
    /**
     * The same request code is passed for every launch.
     */
    private static final int REQUEST_CODE = 0x4C41;

    private ActivityLauncher() {
    }

    @SuppressWarnings("deprecation")
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                // commitNow attaches the fragment synchronously, because a fragment that is not
                // yet attached cannot start an activity; allowing state loss lets this run after
                // the activity has saved its state.
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(REQUEST_CODE, intent, null, listener);
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        LegacyResultFragment fragment = (LegacyResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new LegacyResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // The plain commit is queued, so pending transactions are run here to attach the
            // fragment before the launch below.
            manager.executePendingTransactions();
        }
        fragment.startActivityForResult(REQUEST_CODE, intent, null, listener);
    }
}
