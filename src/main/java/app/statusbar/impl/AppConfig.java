package app.statusbar.impl;

/**
 * The strategy for one maker's devices from Android 9 on (picked by app.ui.DeviceChecker): the
 * display cutout gives the notch, as on other devices.
 */
public class AppConfig extends RefreshEvent {
}
