package common;

import android.view.View;
import android.widget.TextView;

/**
 * A view container that looks up its child views and fills text views with Base64 encoded text.
 */
public interface UiHost extends ItemTypeProvider {
    <T extends View> T findView(int id);

    TextView setTextViewBase64(int textId, String base64);

    TextView setTextViewRes(int textId, int stringId);

    TextView setTextViewFormat(int textId, String base64Format, Object... args);

    TextView setTextView(int textId, CharSequence text);
}
