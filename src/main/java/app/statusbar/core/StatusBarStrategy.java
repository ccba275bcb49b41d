package app.statusbar.core;

import android.app.Activity;
import android.view.Window;

/**
 * How the status bar is styled, hidden and measured on one kind of device (chosen by
 * app.statusbar.ImmersiveManager).
 */
public interface StatusBarStrategy {
    void applyPortrait(Activity activity, StatusBarCallback callback);

    void applyLandscape(Activity activity, StatusBarCallback callback);

    void applyImmersive(Activity activity, StatusBarCallback callback);

    /** The height that content must keep clear of at the top of the window. */
    int getHeight(Window window);

    void restore(Activity activity);

    void hideWithCallback(Activity activity, StatusBarCallback callback);

    boolean isVisible(Window window);
}
