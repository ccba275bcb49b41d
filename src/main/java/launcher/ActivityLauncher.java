package launcher;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * 打开页面并接收其结果，调用方不必重写 onActivityResult：结果经一个不显示的片段转交
 */
public final class ActivityLauncher {

    private static final String TAG = "activity_launcher";
    private static final int REQUEST_CODE = 0x4C41;

    private ActivityLauncher() {
    }

    @SuppressWarnings("deprecation")
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.listener = listener;
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /** 转交结果的片段 */
    @SuppressWarnings("deprecation")
    public static class ResultFragment extends Fragment {
        ActivityResultListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && listener != null) {
                ActivityResultListener current = listener;
                listener = null;
                current.onActivityResult(resultCode, data);
            }
        }
    }
}
