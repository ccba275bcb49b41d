package support;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * A fragment's view host: finds its views and fills text views; the String forms take Base64
 * encoded text (the app's way of writing UI text in code).
 */
public interface RefreshEvent {
    Resources getResources4IBase();

    <T extends View> T lookupView(int viewId);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextString(int viewId, String base64);

    TextView setTextViewByRes(int viewId, int resId);

    TextView setTextViewFormatted(int viewId, String base64Format, Object... args);

    String resolveString(String base64);

    String resolveStringRes(int resId);

    String formatString(String base64Format, Object... args);
}
