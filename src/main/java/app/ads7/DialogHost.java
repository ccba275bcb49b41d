/*
 * Shows a dialog for an Activity, position id and image URL, and reports either a close or a
 * string result.
 */
package app.ads7;

import android.app.Activity;

public interface DialogHost {
    void dismissDialog();

    void showDialog(Activity context, int positionId, String imageUrl, DialogListener listener);

    interface DialogListener {
        void onDialogClose();
        void onDialogResult(String arg);
    }
}
