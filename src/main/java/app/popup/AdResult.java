package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * The tip bubble over a bottom tab: an image (its icon URL) shown above the tab, dismissed on
 * outside touch when it may be closed.
 */
public class AdResult {
    private final PopupWindow popup;
    private final ImageView image;

    public AdResult(Context context, boolean closable) {
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        popup = new PopupWindow(image, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(closable);
    }

    public AdResult setIcon(String iconUrl) {
        QfqImageUtil.load(image, iconUrl);
        return this;
    }

    /** Shows the tip centred above the anchor. */
    public void show(View anchor) {
        if (anchor != null && anchor.getWindowToken() != null && !popup.isShowing()) {
            popup.showAsDropDown(anchor, 0, -anchor.getHeight() * 2, Gravity.CENTER_HORIZONTAL);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }
}
