package notch;

import android.app.Activity;

/**
 * Tells whether a screen has a notch (cut-out) and how tall it is.
 */
public interface NotchProvider {
    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
