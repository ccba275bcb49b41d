/*
 * Builds the popup shown after a call show is set. It picks a reward-style message or a plain
 * confirm or failure message. The choice uses a process-wide cached flag that records whether any
 * loaded module is configured with the name "native_cjs_show". After a success it posts
 * START_CALL_LISTENER so the initializer begins watching incoming calls. The reward button writes
 * "native_cjs_show" to the bottom tab manager and finishes the host Activity; the other buttons
 * only dismiss the popup.
 */
package dialer.settingresult.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import app.dialer.config.DialerAppConfigManager;

import app.sdk2.ServiceLocator;

import app.video.module.ModuleManager;

import eventbus.EventBusHelper;

import event.EventMessage;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <p>
 * 来电秀弹窗
 */
public class CallShowResultPopup extends ResultPopupBase {

    /**
     * Static boxed flag where null means not yet computed; it is set once per process by the first
     * successful popup with the SDK enabled, and that result is kept for all later popups.
     */
    private static Boolean nativeCjsShown;

    /**
     * Set true when the popup is built and false once the reward button is tapped.
     */
    private boolean active;

    public CallShowResultPopup(Context context, boolean isSuccess, boolean granted) {
        super(context);
        getFlagCode();
        active = true;
        getFlagCode();
        // The rotating success image shows only on success; the second image switches between the
        // no-coin icon and the failure icon.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        setImageViewResource(R.id.setRotate2Iv, isSuccess ? R.drawable.pub_call_show_ic_set_nocoin :
                R.mipmap.pub_call_show_ic_set_failure);
        Button btnConfirm = findViewById(R.id.btn01);

        if (nativeCjsShown == null) {
            getFlagCode();
            // A failed popup or a disabled SDK leaves the flag null, so a later successful popup
            // can still compute it.
            if (
                    ServiceLocator.getSdkInfo().isEnabled() &&
                            isSuccess) {
                List<IQfqModule> qfqModules = ModuleManager.getInstance().getModules();
                if (qfqModules != null) {
                    for (IQfqModule item : qfqModules) {
                        getFlagCode();
                        // The first module whose config name matches ends the scan with TRUE.
                        if ("native_cjs_show".equals(item.getConfig().getName())) {
                            nativeCjsShown = Boolean.TRUE;
                            break;
                        }
                        getFlagCode();
                    }
                }
                // If no module matched, or the module list was null, FALSE is cached and the scan
                // is never run again in this process.
                if (nativeCjsShown == null) {
                    nativeCjsShown = Boolean.FALSE;
                }
            }
        }
        getFlagCode();

        // The flag may still be null here, so it is compared without unboxing.
        if (Boolean.TRUE.equals(nativeCjsShown) && isSuccess) {
            // The button label is stored Base64-encoded in a string resource and decoded before
            // display.
            btnConfirm.setText(Base64Utils.decodeStr(context.getString(R.string.pub_call_show_to_withdraw)));
            // This config value fills the single placeholder of the decoded format pattern on the
            // next lines.
            String encodePhoneNumber = DialerAppConfigManager.getInstance().getConfigValue();
            setTextViewText(R.id.tv01, "设置成功！");
            getFlagCode();
            SpannableStringBuilder ssb = new SpannableStringBuilder("恭喜您获得\n");
            // The bold span covers only the formatted text, sitting between the plain "恭喜您获得" line
            // and the trailing "的机会".
            ssb.append(String.format(Base64Utils.decodeStr("5o+Q546wJXPlhYM="), encodePhoneNumber), new StyleSpan(Typeface.BOLD), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            getFlagCode();
            ssb.append("的机会");
            setTextViewText(R.id.tv02, ssb).setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(btnConfirm, () -> onConfirmClick(context));
            getFlagCode();
        } else {
            // This branch handles failure, and also success when no matching module was found;
            // here the button just dismisses.
            btnConfirm.setText("确定");
            QfqFunctionUtil.setClickEvent(btnConfirm, () -> onCancelClick());
            setTextViewText(R.id.tv01, isSuccess ? "来电秀设置成功！" :
                    "没有权限、网络差\n会导致设置失败！");
        }
        getFlagCode();
        // The second text line is hidden on failure, so only the title and the failure icon
        // remain.
        findViewById(R.id.tv02).setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        ImageView closeBtn = findViewById(R.id.iv_close);
        closeBtn.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeBtn, () -> onDismissClick());
        getFlagCode();
        // The feed scene name tells success apart from failure, for example
        // "dialer_settingsucceed_feed" after a success.
        reportFeed(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        // Tapping outside does not close the popup, so the user must use the button or the close
        // icon.
        setOutSideDismiss(false);
        if (isSuccess) {
            // Posted only on success; the initializer's subscriber turns this into a single
            // phone-state receiver.
            EventBusHelper.getInstance().post(new EventMessage("START_CALL_LISTENER", null));
        }
        getFlagCode();
    }



    private void onConfirmClick(Context context) {
        active = false;
        getFlagCode();
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();
        // The host is finished only when the context is an Activity; for any other context only
        // the popup closes.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        getFlagCode();
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onDismissClick() {
        dismiss();
        getFlagCode();
    }

    @Override
    public int getLayoutId() {
        // The same layout serves every result popup in this package.
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    public static int getFlagCode() { return -363127136; }


}
