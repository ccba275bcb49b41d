/*
 * The status bar strategy for devices without a notch. Portrait sets up the bar through
 * StatusBarUtils, landscape and immersive call setImmersive with false and true, and restore
 * clears the fullscreen flag and the visibility flags. After landscape or immersive, the callback
 * receives insets read back through ImmersiveManager, so they reflect the state after the change.
 * Visibility is judged by the fullscreen flag alone.
 */
package app.statusbar.impl;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar.ImmersiveManager;
import app.statusbar.core.StatusBarCallback;
import app.statusbar.core.StatusBarStrategy;
import app.ui.StatusBarUtils;
import insets.StatusBarInsets;

/**
 * The strategy for a device without a notch: a transparent status bar in portrait, none in landscape.
 */
public class ItemTypeProvider implements StatusBarStrategy {

    @Override
    public void applyPortrait(Activity activity, StatusBarCallback callback) {
        // Portrait hands the callback straight to StatusBarUtils, while the other apply methods
        // report through report.
        StatusBarUtils.setupStatusBar(activity.getWindow(), callback);
    }

    @Override
    public void applyLandscape(Activity activity, StatusBarCallback callback) {
        // Landscape is handled exactly as hideWithCallback.
        hideWithCallback(activity, callback);
    }

    /** Hides the status bar and hides it again whenever it comes back. */
    @Override
    public void applyImmersive(Activity activity, StatusBarCallback callback) {
        StatusBarUtils.setImmersive(activity.getWindow(), true);
        report(activity.getWindow(), callback);
    }

    @Override
    public int getHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void restore(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Removing the listener before resetting the flags keeps a listener on the decor view from
        // reacting to the reset.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(null);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void hideWithCallback(Activity activity, StatusBarCallback callback) {
        StatusBarUtils.setImmersive(activity.getWindow(), false);
        report(activity.getWindow(), callback);
    }

    @Override
    public boolean isVisible(Window window) {
        // Only FLAG_FULLSCREEN is checked; flags set on the decor view's system UI visibility do
        // not count.
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /** Tells the callback the status bar's insets as they are now. */
    private static void report(Window window, StatusBarCallback callback) {
        // Without a callback, nothing is measured.
        if (callback == null) {
            return;
        }
        ImmersiveManager manager = ImmersiveManager.getInstance();
        StatusBarInsets insets = new StatusBarInsets();
        insets.setStatusBarSize(manager.getStatusBarSize(window));
        insets.setStatusBarHeight(manager.getStatusBarHeight(window));
        insets.setVisible(manager.isStatusBarVisible(window));
        callback.onStatusBarInsets(insets);
    }
}
