package uikit;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * An activity's view host: finds its views and fills text views; the String forms take Base64
 * encoded text (the app's way of writing UI text in code).
 */
public interface UiHost {
    Resources getResources4IBase();

    <T extends View> T findViewCompat(int viewId);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextViewString(int viewId, String base64);

    TextView setTextViewFormat(int viewId, String base64Format, Object... args);

    TextView setTextViewAttr(int viewId, int resId);

    String getStringByName(String base64);

    String getStringById(int resId);

    String getFormattedString(String base64Format, Object... args);
}
