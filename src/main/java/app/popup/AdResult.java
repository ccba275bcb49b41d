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
    private View anchor;

    public AdResult(Context context, boolean closable) {
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        popup = new PopupWindow(image, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(closable);
        // The icon loads after the tip shows, so the tip is centred again once its width is known.
        image.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (popup.isShowing() && right - left != oldRight - oldLeft) {
                popup.update(anchor, (anchor.getWidth() - (right - left)) / 2, -anchor.getHeight() * 2, -1, -1);
            }
        });
    }

    public AdResult setIcon(String iconUrl) {
        QfqImageUtil.load(image, iconUrl);
        return this;
    }

    /** Shows the tip centred above the anchor. */
    public void show(View anchor) {
        if (anchor != null && anchor.getWindowToken() != null && !popup.isShowing()) {
            this.anchor = anchor;
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            image.measure(unspecified, unspecified);
            int xoff = (anchor.getWidth() - image.getMeasuredWidth()) / 2;
            popup.showAsDropDown(anchor, xoff, -anchor.getHeight() * 2, Gravity.START);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }
}
