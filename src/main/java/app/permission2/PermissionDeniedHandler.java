package app.permission2;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A permission the user denied for good can only be granted in the app's settings: say so and
 * open them.
 */
class PermissionDeniedHandler {
    static final int REQUEST_APP_SETTINGS = 1070;

    static void onPermissionDenied(Activity activity) {
        ToastUtils.showShort("权限已被拒绝，请在设置中开启");
        PermissionHelper.getInstance().startAppSettingsForResult(activity, REQUEST_APP_SETTINGS);
    }
}
