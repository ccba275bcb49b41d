/*
 * Swaps a container's fragment in one transaction, skipping null input or a destroyed manager.
 */
package navigation;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container, replacing what was there.
 */
public final class FragmentSwitcher {

    private FragmentSwitcher() {
    }

    public static void replace(FragmentManager manager, @IdRes int containerId, Fragment fragment) {
        if (manager == null || fragment == null || manager.isDestroyed()) {
            return;
        }
        // Allows the commit after state is saved, where commit() would throw.
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
