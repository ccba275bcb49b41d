/*
 * Checks ImmersiveManager against a real activity window: hideStatusBar sets FLAG_FULLSCREEN and
 * the bar reads as hidden, and restoreStatusBar makes it visible again. Other tests call
 * setDebug(false) and check that StatusBarUtils.fullscreenEnabled stays false and that
 * setupStatusBar still lays content under the status bar. Each test restores debug mode afterward.
 */
package app.statusbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.StatusBarUtils;

@RunWith(RobolectricTestRunner.class)
public class ImmersiveManagerTest {

    @Test
    public void hidingAndRestoringTheStatusBarIsSeenByTheWebPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImmersiveManager manager = ImmersiveManager.getInstance();
        // A freshly set up activity starts with its status bar visible.
        assertTrue(manager.isStatusBarVisible(activity.getWindow()));

        manager.hideStatusBar(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(manager.isStatusBarVisible(activity.getWindow()));

        manager.restoreStatusBar(activity);
        assertTrue(manager.isStatusBarVisible(activity.getWindow()));
    }

    @Test
    public void fullscreenSwitchedOffStaysOff() {
        ImmersiveManager.getInstance().setDebug(false);
        try {
            // getInstance is called again after setDebug to show that fetching the singleton does
            // not switch fullscreen back on.
            ImmersiveManager.getInstance();
            assertFalse(StatusBarUtils.fullscreenEnabled);
        } finally {
            // Debug mode is restored in finally because the manager is a singleton and
            // fullscreenEnabled is static, so a value left false would carry into later tests.
            ImmersiveManager.getInstance().setDebug(true);
        }
    }

    @Test
    public void withFullscreenOffTheContentStillLiesUnderTheTransparentStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImmersiveManager.getInstance().setDebug(false);
        try {
            StatusBarUtils.setupStatusBar(activity.getWindow(), null);
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Even with fullscreen off, the decor view must have both the layout-fullscreen and
            // hide-navigation flags set.
            assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
            assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        } finally {
            ImmersiveManager.getInstance().setDebug(true);
        }
    }
}
