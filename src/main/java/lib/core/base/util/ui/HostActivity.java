package lib.core.base.util.ui;

/**
 * Marks the app's host (main) screen, on which the SDK shows its popups.
 */
public interface HostActivity {
}
