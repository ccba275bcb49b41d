/*
 * Downloads an audio file from the URL in the launch intent into a "ring" folder under the app's
 * download directory and sets it as the ringtone. start() builds the intent with the URL and name
 * extras. initWithBundle derives and checks the target path, then runs the download. On success it
 * asks for write-settings permission, applies the ringtone, opens the result screen and finishes
 * shortly after. The back key and back press are swallowed, so the screen closes only through
 * these callbacks.
 */
package app.ringtone.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import java.io.File;
import java.io.IOException;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.client.core.ui.base.BaseActivity2;
import app.core.ringtone.R;

import app.ringtone2.DownloadManager2;

import callback.DownloadCallback;

import annotation.AttrSet;

import app.ringtone2.RingtoneHelper;
import app.module.ringtone.ui.ringtone.RingtoneResultActivity;

public class RingtoneDownloadActivity extends BaseActivity2 {

    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        // A non-activity context, such as an Application or Service, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public void initWithBundle(@Nullable @AttrSet Bundle data) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/" + getPackageName();
        // The name extra goes into the path unchecked, so a name like "../../x" would resolve to
        // .../Download/x.aac, outside ring/.
        String path = String.format("%s/ring/%s.aac", rootPath, getIntent().getStringExtra("name"));
        // That is why the path is compared with the ring folder, and the screen closes without
        // downloading when it falls outside.
        if (!isInsideDir(new File(rootPath, "ring"), path)) {
            finish();
            return;
        }
        DownloadManager2 downloadManager2 = new DownloadManager2();
        downloadManager2.download(activityRef.get(), getIntent().getStringExtra("url"), path, new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // setRingtone's return value is taken as success only when it is 0, and
                        // that boolean is passed on to the result screen.
                        boolean result = RingtoneHelper.setRingtone(activityRef.get(), path) == 0;
                        RingtoneResultActivity.launch(activityRef.get(), result, null);
                        // The result screen is launched first, and this screen closes 500 ms
                        // later.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500);
                    }

                    @Override
                    public void onDenied() {
                        // If permission is denied, the screen closes without setting the ringtone
                        // or showing a result.
                        finishActivity();
                    }

                    private void finishActivity() {
                        RingtoneDownloadActivity.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                RingtoneDownloadActivity.this.finish();
            }
        });
    }

    private static boolean isInsideDir(File dir, String path) {
        try {
            // The trailing separator stops a sibling such as ".../ring2/a.aac" from matching the
            // prefix ".../ring".
            String base = dir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the user cannot leave while the download runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
