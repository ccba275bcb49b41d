/*
 * Shows a success or failure icon and message after a setting attempt, then closes itself after
 * 1.5 seconds. The caller passes the result through showWithStatus, which stores it before show so
 * that onViewCreated can draw it. The timer is a Runnable posted on one static Handler shared by
 * all instances, and dismiss removes it whether the timer or any other call closes the dialog.
 */
package app.callshow.dialer.ui.setting.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class PermissionStatusDialog extends BaseBottomDialog {

    private ImageView statusIcon;
    private TextView statusText;
    private boolean success;

    /**
     * new Handler() with no Looper binds to the thread that first loads this class, so the class
     * must first be used on the main thread for the timer to run there.
     */
    private static Handler handler = new Handler();

    /**
     * Kept in a field so dismiss can remove exactly this runnable; a new method reference made at
     * removal time would not match the posted one.
     */
    private final Runnable autoDismissTask = this::onAutoDismiss;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_setting_dialer_status;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        showResult();
    }

    private void initViews() {
        statusIcon = contentView.findViewById(R.id.iv_status);
        statusText = contentView.findViewById(R.id.tv_status);
    }

    private void showResult() {
        statusIcon.setImageResource(success ? R.drawable.pub_call_show_success_status : R.drawable.pub_call_show_fail_status);
        statusText.setText(getString(success ? R.string.pub_call_show_set_success : R.string.pub_call_show_set_fail));

        // 1500 ms after the view is built, onAutoDismiss closes the dialog.
        handler.postDelayed(autoDismissTask, 1500L);
    }

    private void onAutoDismiss() {
        Log.e("TAG", "dismiss");
        dismiss();
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // Clears this dialog's pending callback so the timer cannot call dismiss a second time. The
            // handler is static, so only this instance's callback is removed.
            handler.removeCallbacks(autoDismissTask);
        }
        super.dismiss();
    }

    public void showWithStatus(FragmentManager manager, String tag, boolean success) {
        this.success = success;
        super.show(manager, tag);
    }
}
