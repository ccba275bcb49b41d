/*
 * Shows a dialog from an alignment value and a URL, and its callback hears either a close or an
 * action carrying two strings.
 */
package app.ads7;

import android.app.Activity;

public interface DialogWrapper {
    void showDialogWith(Activity activity, int alignStr, String url, DialogCallback callBack);

    void closeDialog();

    interface DialogCallback {
        void onDialogClose();

        void onDialogAction(String typeAd, String recallId);
    }
}
