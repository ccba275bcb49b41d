package uikit;

import android.widget.TextView;

/**
 * Default bodies of the {@link UiHost} text-view setters; each returns the view (null when the id
 * is not found).
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static TextView setText(UiHost host, int viewId, CharSequence text) {
        TextView view = host.findViewCompat(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextFromString(UiHost host, int viewId, String base64) {
        return setText(host, viewId, host.getStringByName(base64));
    }

    public static TextView setFormattedText(UiHost host, int viewId, String base64Format, Object... args) {
        return setText(host, viewId, host.getFormattedString(base64Format, args));
    }

    public static TextView setTextRes(UiHost host, int viewId, int resId) {
        return setText(host, viewId, host.getResources4IBase().getString(resId));
    }
}
