/*
 * Status-bar handling for Android 9 and later: the window may extend under the display cutout, and
 * the bar height takes the notch into account.
 */
package app.statusbar.impl;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.statusbar.core.StatusBarCallback;

/**
 * The strategy from Android 9 on: content may lie beside the notch, whose height the display cutout gives.
 */
public class RefreshEvent extends ItemTypeProvider {

    @Override
    public void applyPortrait(Activity activity, StatusBarCallback callback) {
        // Changes to these attributes reach the window only through the setAttributes call below.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        super.applyPortrait(activity, callback);
    }

    @Override
    public int getHeight(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        int notch = cutout == null ? 0 : cutout.getSafeInsetTop();
        // Takes the larger of the two: a 100 px notch over a 63 px bar gives 100. With no insets
        // (the view is not attached yet) or no cutout, the base height is used.
        return Math.max(notch, super.getHeight(window));
    }
}
