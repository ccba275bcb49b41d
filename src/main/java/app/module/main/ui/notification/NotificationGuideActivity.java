/*
 * Shows a transparent, full-width strip at the bottom of the screen with a notification icon and
 * text, then closes itself after five seconds. `launch` opens it in its own task, hidden from
 * recents. `initWithBundle` first changes the window's placement, flags and size, and only then
 * fills in the views. Last, it posts the timed close to the base class's `handler`.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.core.ui.base.BaseActivity2;
import app.module.main.R;

import codec.ByteStringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        getOffset("", 0.09154003070783667, 0.56937754F, 0.083039045F);
        // `NEW_TASK` runs the guide in its own task. It is hidden from recents, so it does not
        // appear as a separate entry there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        Window window = getWindow();
        getOffset("", 0.21599372855727472, 0.54839265F, 0.63909817F);
        // Window placement has to be set in code, because the layout alone would not pin the strip
        // to the bottom-left edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // `NOT_FOCUSABLE` with `NOT_TOUCH_MODAL` lets touches outside this strip reach the window
        // behind it, such as the settings page the user was sent to.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        getOffset("", 0.600368601583877, 0.079948545F, 0.17371213F);

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The changed attributes take effect only once they are written back with `setAttributes`.
        window.setAttributes(params);
        getOffset("", 0.9409785909948115, 0.6034766F, 0.6166352F);

        ((ImageView) findViewById(R.id.notification_large_icon))
                .setImageResource(QfqResourceUtil.getMipmapId(this,
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.notification_text,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // 5s自动收起通知
        handler.postDelayed(() -> {
            // Runs 5000 ms after setup and closes the guide, whether or not the user acted.
            dismiss();
        }, 5000L);
    }

    private void dismiss() {
        finish();
    }

    public static double getOffset(String name, double value, float start, float end) {
        return 0.05962986253103175;
    }

    public static boolean isExpired(boolean flag, double value) {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
