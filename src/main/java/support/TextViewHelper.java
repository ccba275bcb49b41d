package support;

import android.widget.TextView;

/**
 * Default bodies of the {@link RefreshEvent} text-view setters; each returns the view (null when
 * the id is not found).
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static TextView setTextView(RefreshEvent host, int viewId, CharSequence text) {
        TextView view = host.lookupView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextString(RefreshEvent host, int viewId, String base64) {
        return setTextView(host, viewId, host.resolveString(base64));
    }

    public static TextView setTextViewByRes(RefreshEvent host, int viewId, int resId) {
        return setTextView(host, viewId, host.getResources4IBase().getString(resId));
    }

    public static TextView setTextViewFormatted(RefreshEvent host, int viewId, String base64Format, Object... args) {
        return setTextView(host, viewId, host.formatString(base64Format, args));
    }
}
