package app.statusbar.core;

import insets.StatusBarInsets;

/**
 * Told the status bar insets once a strategy has styled the status bar.
 */
public interface StatusBarCallback {
    void onStatusBarInsets(StatusBarInsets insets);
}
