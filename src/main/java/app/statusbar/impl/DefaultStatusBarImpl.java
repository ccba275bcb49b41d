package app.statusbar.impl;

/**
 * The strategy for one maker's notched devices before Android 9 (picked by app.ui.DeviceChecker).
 * The maker's own notch query is not known here, so it styles and measures the status bar as a
 * device without a notch does.
 */
public class DefaultStatusBarImpl extends ItemTypeProvider {
}
