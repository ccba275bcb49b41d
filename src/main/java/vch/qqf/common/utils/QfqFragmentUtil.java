/*
 * Adds, preloads, shows and hides support fragments in a FragmentActivity by tag, committing each
 * change at once with commitNowAllowingStateLoss. Each visibility state is paired with a lifecycle
 * cap: added or shown fragments may reach RESUMED, while hidden or preloaded ones are held at
 * STARTED. The tag given to add or preloading is the key later passed to show and hide. A context
 * that is not a FragmentActivity turns every call into a no-op.
 */
package vch.qqf.common.utils;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class QfqFragmentUtil {
    public static void add(Context context, @IdRes int resid, Fragment fragment, String key) {
        // A null fragment, a zero container id, a context that is not a FragmentActivity or an
        // already added fragment each return without starting a transaction.
        if (fragment == null || resid == 0) return;
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) return;
        if (fragment.isAdded()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(resid, fragment, key);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        // Runs the transaction immediately instead of queueing it, and does not throw if the
        // activity state is already saved, though the change may then be lost on restore.
        transaction.commitNowAllowingStateLoss();
    }

    private static Fragment findFragment(FragmentManager manager, String key) {
        if (manager == null) return null;
        return manager.findFragmentByTag(key);
    }

    private static FragmentManager getFragmentManager(Context context) {
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    public static void hide(Context context, String key) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) return;
        Fragment fragment = findFragment(manager, key);
        if (fragment == null) return;
        // A fragment that is already hidden or not added is skipped, so repeated hide calls cost
        // nothing.
        if (fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(fragment);
            // Capping at STARTED pauses the hidden fragment while keeping its view, so show can
            // resume it without recreating it.
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * Unlike add, a zero resid is not rejected here. The fragment is added hidden and capped at
     * STARTED so its view is created without being resumed, and show later lifts it to RESUMED.
     */
    public static void preloading(Context context, @IdRes int resid, Fragment fragment, String key) {
        if (fragment == null) return;
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) return;
        if (fragment.isAdded()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(resid, fragment, key);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        transaction.hide(fragment);
        transaction.commitNowAllowingStateLoss();
    }

    public static void show(Context context, String key) {
        FragmentManager manager = getFragmentManager(context);
        if (manager == null) return;
        Fragment fragment = findFragment(manager, key);
        if (fragment == null) return;
        // isVisible is false for a fragment that is hidden, not added, or whose view is not
        // attached and shown, so show also commits in those cases.
        if (!fragment.isVisible()) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            transaction.commitNowAllowingStateLoss();
        }
    }
}
