package fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment in a container of a screen, in place of what it held.
 */
public final class ItemTypeProvider {

    private ItemTypeProvider() {
    }

    public static void replaceFragment(FragmentManager manager, @IdRes int containerId, Fragment fragment) {
        if (manager == null || fragment == null || manager.isDestroyed()) {
            return;
        }
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
