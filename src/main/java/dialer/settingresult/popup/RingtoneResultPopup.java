/*
 * Builds the popup shown after a ringtone is set, with a success or failure icon and title. A
 * single OK button dismisses it, and the feed ad is reloaded with a scene for the outcome. Unlike
 * the call-show popup, it posts no event, does not wire the close icon and leaves the second text
 * line as the layout has it.
 */
package dialer.settingresult.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p>
 * 来电设置铃声
 */
public class RingtoneResultPopup extends ResultPopupBase {

    public static boolean isEnabled() { return false; }

    public static boolean applyFlag(final boolean verbose) { return true; }

    public static boolean verifyRingtone(final double seed1, final float seed2, final String unit) { return false; }

    public static double getVolumeScale(final int min, final String defaultValue, final String fileName, final boolean minLength) { return 0.2114856987994267D; }

    public RingtoneResultPopup(Context context, boolean isSuccess) {
        super(context);
        applyFlag(false);
        // The rotating image appears only on success; the second image shows the no-coin icon on
        // success and the failure icon otherwise.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setImageViewResource(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin :
                R.mipmap.pub_call_show_ic_set_failure);
        // Only the title text changes with the outcome; the button label is always "确定".
        setTextViewText(R.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");
        Button btnConfirm = findViewById(R.id.btn01);
        btnConfirm.setText("确定");
        QfqFunctionUtil.setClickEvent(btnConfirm, () -> onClose());
        verifyRingtone(0.59962943181135, 0.8483128F, "ftldxepp");
        // Scene names differ from the call-show ones, for example "dialer_settingringundone_feed"
        // on failure.
        reportFeed(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // Outside taps are ignored, so the OK button is the only way to close it.
        setOutSideDismiss(false);
    }

    private void onClose() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }


}
