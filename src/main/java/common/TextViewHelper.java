package common;

import android.widget.TextView;

/**
 * Default bodies of the {@link UiHost} text-view setters; each returns the view (null if the id is not found).
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    public static TextView setTextViewBase64(UiHost host, int textId, String base64) {
        return setTextView(host, textId, host.decodeBase64(base64));
    }

    public static TextView setTextViewRes(UiHost host, int textId, int stringId) {
        return setTextView(host, textId, host.getResources4IBase().getString(stringId));
    }

    public static TextView setTextViewFormat(UiHost host, int textId, String base64Format, Object... args) {
        return setTextView(host, textId, host.formatBase64(base64Format, args));
    }

    public static TextView setTextView(UiHost host, int textId, CharSequence text) {
        TextView textView = host.findView(textId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
