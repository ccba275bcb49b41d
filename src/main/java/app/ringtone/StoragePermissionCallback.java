/*
 * Handles the storage or media permission result that WriteSettingsCallback requested, the last
 * step of the ringtone flow. On grant it opens RingtoneDownloadActivity with the saved path and
 * name; on denial it shows a message through the bridge.
 */
package app.ringtone;

import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import app.ringtone.result.RingtoneDownloadActivity;

/** 存储权限申请结果的回调。 */
public class StoragePermissionCallback implements PermissionUtils.SimpleCallback {

    /**
     * Supplies the bridge, name and path, which are read only once the permission result arrives.
     */
    public final WriteSettingsCallback writeCallback;

    public StoragePermissionCallback(WriteSettingsCallback writeCallback) {
        this.writeCallback = writeCallback;
    }

    @Override
    public void onGranted() {
        // The activity may have been collected by now; then the download screen is started from
        // the application context.
        Context ctx = (Context) RingtoneBridge.getActivityRef(writeCallback.bridge).get();
        if (ctx == null) {
            ctx = Utils.getApp();
        }
        RingtoneDownloadActivity.start(ctx, writeCallback.path, writeCallback.name);
        getOffset(0.9245253F);
    }


    @Override
    public void onDenied() {
        // The message asks the user to enable the file storage management permission.
        RingtoneBridge.showMessage(writeCallback.bridge,"请前往开启管理文件存储权限");
    }

    public static double getOffset(float f) {
        return 0.8032747710285459;
    }

    public static double getDefaultRatio() {
        return 0.39192334633553993;
    }
}
