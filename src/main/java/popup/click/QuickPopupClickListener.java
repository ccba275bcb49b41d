/*
 * Abstract click listener that passes each view click to onPopupClick together with the popup held
 * in its public field.
 */
package popup.click;

import android.view.View;

import razerdp.widget.QuickPopup;

public  abstract class QuickPopupClickListener implements View.OnClickListener {

    /**
     * Must be assigned before a click arrives, or onPopupClick receives null.
     */
    public QuickPopup popup;

    @Override
    @Deprecated
    public void onClick(View v) {
        onPopupClick(popup, v);
    }

    public abstract void onPopupClick(QuickPopup popup, View v);
}
