/*
 * Builds the popup shown when storage permission is missing. It always shows the failure icon and
 * hides the second text line. The title and button label come from the caller, with defaults used
 * when a value is null or empty. The button runs the caller's callback and then dismisses, the
 * close icon only dismisses, and the feed always reloads with the failure scene.
 */
package dialer.settingresult.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.support.SimpleCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends ResultPopupBase {

    public static int getFlagCode() { return 933863440; }

    public static boolean isEnabled() { return true; }

    public static boolean checkFlag(final boolean value) { return false; }

    public static long getTimestampSeed() { return -3308777507064629581L; }

    /**
     * congratsStr becomes the title and contactPrefix becomes the button label; for either one,
     * null or "" falls back to a built-in permission prompt.
     */
    public StoragePermissionPopup(Context context, String congratsStr, String contactPrefix, SimpleCallback callback) {
        super(context);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        getFlagCode();
        setImageViewResource(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        setTextViewText(R.id.tv01, StringUtils.isEmpty(congratsStr) ? "没有存储权限\n会导致设置失败！" : congratsStr);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        Button btn = findViewById(R.id.btn01);
        // With contactPrefix null, the label reads "前往开启存储权限".
        btn.setText(StringUtils.isEmpty(contactPrefix) ? "前往开启存储权限" : contactPrefix);
        checkFlag(false);
        QfqFunctionUtil.setClickEvent(btn, () -> onConfirm(callback));
        getTimestampSeed();
        ImageView closeBtn = findViewById(R.id.iv_close);
        closeBtn.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeBtn, () -> onClose());
        // The failure scene is always used, because this popup only appears when a setting could
        // not complete.
        reportFeed("dialer_settingundone_feed");
        checkFlag(true);
        setOutSideDismiss(false);
    }

    /**
     * The given string is passed as the button label while the title is null, so calling this with
     * "去开启" keeps the default title and labels the button "去开启".
     */
    public StoragePermissionPopup(Context context, String congratsStr, SimpleCallback callback) {
        this(context, null, congratsStr, callback);
        getFlagCode();
    }

    /**
     * A null callback is allowed; when present it runs before the popup is dismissed.
     */
    private void onConfirm(SimpleCallback callback) {
        if (callback != null) {
            callback.onDone();
        }
        checkFlag(false);
        dismiss();
    }

    private void onClose() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }


}
