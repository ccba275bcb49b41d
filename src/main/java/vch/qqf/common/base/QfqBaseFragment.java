package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Base fragment that tracks whether it is shown (resumed, not hidden, visible hint set) and tells
 * its subclass of each change through {@link #onFragmentVisible}.
 */
public class QfqBaseFragment extends Fragment {
    /** Whether the fragment is shown now. */
    public boolean isVisible;

    private void updateVisible(boolean visible) {
        if (isVisible != visible) {
            isVisible = visible;
            onFragmentVisible(visible);
        }
    }

    public void onFragmentVisible(boolean isVisible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser && isResumed());
    }
}
