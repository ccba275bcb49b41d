/*
 * Shows a short toast, and skips a null context or an empty message.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 短提示
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showShortToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Using the application context keeps the toast from holding an activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
