/*
 * Result popup for ringtone or call-show setup, built on a single layout. Each constructor sets
 * the content view first and then configures the same views: the success icon, the result image
 * and text, and the main button's label and action. The constructor taking only a SimpleCallback
 * always shows the failure state with a permission button. The other two take the outcome as an
 * argument and load a feed ad whose key depends on success.
 */
package callshow.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.banner.FeedAdView;

import app.support.FlagListener;
import app.support.SimpleCallback;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RingSettingResultPopup extends BasePopupWindow {

    private boolean succeeded;

    public RingSettingResultPopup(Context context, final SimpleCallback callback) {
        super(context);
        // setContentView must run before the findViewById calls, since they search the inflated
        // content.
        setContentView(onCreateContentView());

        this.succeeded = false;

        Button button = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(this.succeeded ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);

        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        button.setText("前往开启存储权限");

        ImageView close_btn = findViewById(R.id.iv_close);
        close_btn.setVisibility(View.VISIBLE);
        // The close button is made visible explicitly here and in the failure branch of the last
        // constructor; the two-flag constructor leaves it as the layout defines it.
        QfqFunctionUtil.setClickEvent(close_btn, this::onDismissClick);

        // The button calls SimpleCallback.onDone before dismissing, leaving the permission step to
        // the caller.
        QfqFunctionUtil.setClickEvent(button, () -> onGrantPermissionClick(callback));
    }

    public RingSettingResultPopup(Context context, boolean succeeded, boolean showCoinRule) {
        super(context);
        setContentView(onCreateContentView());
        this.succeeded = succeeded;

        Button button = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(succeeded ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(succeeded ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        ((TextView) findViewById(R.id.tv01)).setText(succeeded ? "铃声设置成功！" : "铃声设置失败");
        button.setText("确定");
        QfqFunctionUtil.setClickEvent(button, this::onOkClick);

        FeedAdView feedAdView = findViewById(R.id.feed_view);
        // Success and failure use different ad slot keys, so each outcome loads its own feed ad.
        feedAdView.reload(succeeded ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        // Taps outside do not close this popup; the button's dismiss is the way out.
        setOutSideDismiss(false);
    }


    public RingSettingResultPopup(Context context, boolean succeeded, FlagListener flagListener, boolean readStorage) {
        super(context);
        setContentView(onCreateContentView());
        this.succeeded = succeeded;
        Button button = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(succeeded ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(succeeded ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

        ((TextView) findViewById(R.id.tv01)).setText(succeeded ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(succeeded ? View.VISIBLE : View.GONE);
        button.setText("确定");
        QfqFunctionUtil.setClickEvent(button, this::onConfirmClick);

        // Only a failed result gets a visible close button; on success the confirm button is the
        // way out, since outside taps are disabled below.
        if (!succeeded) {
            ImageView close_btn = findViewById(R.id.iv_close);
            close_btn.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(close_btn, this::onCloseClick);
        }

        FeedAdView feedAdView = findViewById(R.id.feed_view);
        feedAdView.reload(succeeded ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        setOutSideDismiss(false);
    }


    private void onCloseClick() {
        dismiss();
    }

    private void onDismissClick() {
        dismiss();
    }


    private void onOkClick() {
        dismiss();
    }


    private void onConfirmClick() {
        dismiss();
    }

    /**
     * A null callback just dismisses.
     */
    private void onGrantPermissionClick(SimpleCallback callback) {
        if (null != callback) {
            callback.onDone();
        }
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }
}
