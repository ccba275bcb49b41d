package listener;

import callshow.ui.SettingShowPopup;

/**
 * Hands the answer of the ad requested while the setting popup shows back to that popup.
 */
public class SettingListener {
    private final SettingShowPopup popup;

    public SettingListener(SettingShowPopup popup) {
        this.popup = popup;
    }

    public void onResponse(boolean isDefault, String message) {
        popup.deliverResult(isDefault, message);
    }
}
