/*
 * Asks for the runtime permission to read videos in a bottom dialog that a touch outside cannot
 * close, and reports a grant to an optional PermissionCallback. Tapping the go-setting view starts
 * the system request: READ_MEDIA_VIDEO on API 33 and above, and the storage group below that. A
 * grant calls the callback and closes the dialog. A permanent denial opens the app settings page
 * with request code 2000, and onActivityResult checks the same permission again when the user
 * returns. shouldShowRationale is set just before each request and read in that request's denial
 * callback.
 */
package app.callshow.dialer.ui.setting.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.permission2.PermissionHelper;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class CustomDialerPermissionDialog extends BaseBottomDialog {

    private TextView goSettingView;
    private PermissionCallback callback;
    /**
     * Whether the system would show a rationale before the current request; true means an earlier
     * denial was not permanent, so a permanent denial now came from this very prompt.
     */
    private boolean shouldShowRationale;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickEvent();
    }

    private void initViews() {

        goSettingView = contentView.findViewById(R.id.tv_go_setting);
    }

    private void bindClickEvent() {

        QfqFunctionUtil.setClickEvent(goSettingView, this::retryRequest);
    }

    private void retryRequest() {
        requestPermission();
    }

    private void requestPermission() {
        // Reset on every tap so that a value from an earlier request cannot reach this request's
        // denial branch.
        shouldShowRationale = false;
        // API 33 split storage reads into per-media permissions, so this check picks which
        // permission to ask for; onActivityResult repeats the same check.
        if (Build.VERSION.SDK_INT >= 33) {

            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
            PermissionUtils.permission("android.permission.READ_MEDIA_VIDEO").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                    // Denied for good without a prior rationale: send the user to the app settings.
                    if (!shouldShowRationale && deniedForever != null && deniedForever.size() > 0) {

                        // Code 2000 must match the check in onActivityResult. Example: the
                        // rationale flag was false and the denial lands in deniedForever, so the
                        // system shows no prompt any more and only the settings page can grant it.
                        PermissionHelper.getInstance().startAppSettingsForFragment(CustomDialerPermissionDialog.this, 2000);
                    } else {

                        // Either an ordinary denial or a permanent one the user just chose in this
                        // prompt; the dialog closes without calling the callback.
                        dismiss();
                    }
                }
            }).request();
        } else {

            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            // Requests the library's storage permission group by name, while the rationale above
            // is read for READ_EXTERNAL_STORAGE alone.
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {

                    // Denied for good without a prior rationale: send the user to the app settings.
                    if (!shouldShowRationale && deniedForever != null && deniedForever.size() > 0) {

                        PermissionHelper.getInstance().startAppSettingsForFragment(CustomDialerPermissionDialog.this, 2000);
                    } else {

                        dismiss();
                    }
                }
            }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the settings round trip started above; if the permission is still missing,
        // the dialog stays open so the user can tap again.
        if (requestCode == 2000) {

            if (Build.VERSION.SDK_INT >= 33) {

                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO")) {

                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }
            } else {

                if (PermissionUtils.isGranted("STORAGE")) {

                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }
            }
        }
    }

    /**
     * Notified when the permission is granted, just before the dialog closes.
     */
    public interface PermissionCallback {
        void onGranted2();
    }

    /**
     * May be left unset; every call site checks for null.
     */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}
