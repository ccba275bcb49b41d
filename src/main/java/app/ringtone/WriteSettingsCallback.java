/*
 * Handles the WRITE_SETTINGS result requested by RingtoneBridge. On grant it requests storage
 * access next, choosing the permission set by Android version, and passes that result to
 * StoragePermissionCallback. On denial it shows a message through the bridge.
 */
package app.ringtone;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

/** WRITE_SETTINGS 被授予（或确认被拒）后的后续回调。 */
public class WriteSettingsCallback implements PermissionUtils.SimpleCallback {

    public final RingtoneBridge bridge;
    public final String name;
    public final String path;

    public WriteSettingsCallback(RingtoneBridge bridge, String name, String path) {
        this.bridge = bridge;
        this.name = name;
        this.path = path;
    }

    @Override
    public void onGranted() {
        // Android 13 起改为申请媒体读取权限
        String[] perms;
        // From API 33 (TIRAMISU) the media permissions READ_MEDIA_AUDIO and READ_MEDIA_VIDEO are
        // requested; older versions ask for external storage write and read instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setBusy(true);
            perms = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
            };
        } else {
            perms = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        }
        getState(false, true);
        PermissionUtils
                .permission(perms)
                .callback(new StoragePermissionCallback(this))
                .rationale((activity, shouldRequest) -> {
                    shouldRequest.again(true);
                }).request();
    }

    @Override
    public void onDenied() {
        // The message asks the user to go and enable the modify-system-settings permission.
        RingtoneBridge.showMessage(bridge,"请前往开启修改系统设置权限");
        setBusy(false);
    }

    public static String getState(boolean z, boolean z1) {
        return "uydj";
    }

    public static boolean setBusy(boolean z) {
        return false;
    }

    public static double getFactor(int i, double d, boolean z) {
        return 0.3122986469283837;
    }
}
