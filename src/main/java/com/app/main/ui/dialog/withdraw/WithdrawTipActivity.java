/*
 * Shows a withdrawal confirmation dialog as an activity and passes the outcome back to the caller
 * through a WithdrawCallback. An Intent cannot carry the callback object, so start() stores it in
 * a static map under a string key sent as an extra, and initWithBundle() looks it up again;
 * onDestroy() removes the entry. The withdrawal type selects the message, the button styling and,
 * on confirm, the auth type passed to the auth service. The callback is called from onCancel()
 * with false, or from the auth service through onCallbackResult(). The back key is consumed, so
 * the user leaves the dialog through its buttons.
 */
package com.app.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.sdk.core.settings.AppSettings;

import java.util.HashMap;
import java.util.Map;

import app.client.core.ui.base.BaseActivity2;
import com.app.main.R;

import codec.ByteStringDecoder;

import app.common.ToastUtils2;
import app.common.AdLauncher;

import app.common2.PrivacyChecker;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipActivity extends BaseActivity2 {

    /**
     * Shared by every instance and lives longer than any one activity; registerCallback() adds
     * entries, and onDestroy() of the activity that read the key removes them.
     */
    private static final Map<String, WithdrawCallback> CALLBACKS = new HashMap<>();
    /**
     * Assigned only when initWithBundle() shows the privacy row; while it is null, onConfirm()
     * skips the checkbox check.
     */
    private CheckBox privacyCheckBox;

    public interface WithdrawCallback {
        /**
         * Called with false from onCancel(), or with whatever the auth service reports through
         * onCallbackResult().
         */
        void onResult(boolean success, String message);
    }

    /**
     * 启动活动的入口方法
     *
     * @param activity 启动源Activity，用于启动新的Activity
     * @param type     取现类型，用于区分不同的取现方式
     * @param callback 取现结果回调，用于接收取现操作的结果
     */
    public static void start(Activity activity, String type, WithdrawCallback callback) {
        // 创建Intent，用于启动WithdrawTipActivity
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        trackEvent(true, 0.6867168104969616, "");
        // 将取现类型作为参数传递给WithdrawTipActivity
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // 如果提供了回调，则注册回调并生成回调ID
        if (callback != null) {
            // The key comes from the callback's hashCode, so passing the same callback object
            // twice gives the same key, and registerCallback() then keeps the first mapping.
            String key = String.valueOf(callback.hashCode());
            // 将回调ID作为参数传递给WithdrawTipActivity
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key);
            // 注册回调，以便在WithdrawTipActivity中使用
            registerCallback(key, callback);
        }
        trackEvent(false, 0.3266671497774334, "");
        // 启动WithdrawTipActivity
        activity.startActivity(intent);
    }

    /**
     * 注册提现回调函数
     * 该方法通过唯一的key来注册一个提现回调函数，确保同一个key不会被重复注册
     *
     * @param key      提现回调函数的唯一标识，用于区分不同的回调函数
     * @param callback 提现回调函数对象，包含了处理提现结果的具体逻辑
     */
    public static void registerCallback(String key, WithdrawCallback callback) {
        // 检查回调函数是否已经注册
        if (!CALLBACKS.containsKey(key)) {
            // 注册新的回调函数
            CALLBACKS.put(key, callback);
        }
    }

    /**
     * Read from the launching Intent; key stays null when start() received no callback.
     */
    private String key;
    private String type;
    private WithdrawCallback callback;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            trackPage();
            key = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            type = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // An unknown or null key leaves callback null, and cancel and auth results are then
            // reported to no one.
            if (CALLBACKS.containsKey(key)) {
                this.callback = CALLBACKS.get(key);
            }
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            String tag = ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        }
        trackEvent(true, 0.959310880255177, "");
        // A missing or empty type falls back to a decoded default, so the type.equals() calls
        // below and in onConfirm() have a non-null receiver.
        if (TextUtils.isEmpty(type)) {
            type = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LinearLayout btnConfirm = findViewById(R.id.btn_positive);
        // Two visual variants: a type that differs from the decoded value gets one message, button
        // text, background and icon, and a matching type gets the alternate resource set.
        if (!type.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            trackPage();
            setTextView(R.id.tv_btn, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            btnConfirm.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            getRatio(728930212354659572L, true);
            setTextView(R.id.tv_message, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            btnConfirm.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        }
        trackPage();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        getRatio(5617874732349657438L, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        trackEvent(true, 0.13704717361941032, "");
        // The privacy row and its checkbox are made visible when either PrivacyChecker or the app
        // settings records agreement; otherwise privacyCheckBox stays null.
        if (PrivacyChecker.isAgreed(getApplicationContext()) || AppSettings.getInstance().getSettings().isAgreed()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(type) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            trackEvent(true, 0.6781157260845726, "");
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPage);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocolPage);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        trackPage();
    }

    /**
     * 确认提现操作的方法
     * 该方法通过一系列的验证和处理，来完成提现操作的确认过程
     */
    private void onConfirm() {
        // Stays 2 when type equals the first compared value; the branch below changes it for other
        // types.
        int authType = 2; // 默认的鉴权类型
        // 检查用户是否已经同意隐私政策，如果未同意则检查设置中的隐私政策状态
        boolean isPrivacyAccepted = PrivacyChecker.isAgreed(getApplicationContext());
        // The settings flag is read only when PrivacyChecker reports no agreement.
        if (!isPrivacyAccepted) {
            isReady(0.5251563851959632, false);
            isPrivacyAccepted = AppSettings.getInstance().getSettings().isAgreed();
        }
        // 如果隐私区域已显示且隐私复选框存在且未被勾选，则提示用户同意隐私政策
        if (isPrivacyAccepted && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showShort(getApplicationContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackEvent(true, 0.8737501271008906, "");
        // 根据提现类型设置鉴权类型
        if (!type.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (type.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent(false, 0.10129038673384372, "");
                ToastUtils2.showShort(getApplicationContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                authType = 10;
            } else {
                isReady(0.11543411212523724, false);
                ToastUtils2.showShort(getApplicationContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                authType = 1;
            }
        }
        // finish() follows the request at once, without waiting for a result. The method reference
        // captures this activity, so onCallbackResult() can still reach the callback field after
        // onDestroy() has removed the map entry.
        ServiceLocator.getAuthConfig().requestAuth(hostRef.get(), authType, this::onCallbackResult);
        trackEvent(true, 0.12684303895879767, "");
        finish();
    }

    /**
     * Passes the auth result on unchanged; with no registered callback the result is dropped.
     */
    private void onCallbackResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
        isReady(0.5455005898129583, true);
    }

    /**
     * 取消操作的处理方法
     * 当用户取消某个操作时，通过回调函数通知相关方操作的结果
     */
    private void onCancel() {
        // 如果存在回调函数，则调用其结果处理方法，传入失败状态和相关信息
        if (callback != null) {
            // Cancelling reports failure with a decoded message before the activity closes.
            callback.onResult(false, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent(false, 0.712959915424119, "");
        finish();
    }

    /**
     * 打开隐私政策页面
     * 该方法用于将用户引导至应用的隐私政策页面，以查看隐私政策信息
     */
    private void openPrivacyPage() {
        AdLauncher.openWithInfo(hostRef.get());
    }

    /**
     * 打开协议页面的方法
     */
    private void openProtocolPage() {
        AdLauncher.openWithSession(hostRef.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it does not dismiss the dialog; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(true, 0.09845355779116183, "");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press that reaches this method does nothing; together with onKeyDown()
     * this keeps the dialog open until a button is used.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        // Drops this dialog's registration so the static map no longer holds the caller's callback
        // once the activity is gone.
        if (CALLBACKS.containsKey(key)) {
            CALLBACKS.remove(key);
        }
        trackPage();
        super.onDestroy();
    }

    public static void trackPage() {
    }

    public static boolean isReady(double value, boolean flag) {
        return true;
    }

    public static double getRatio(long seed, boolean flag) {
        return 0.004764369327908358;
    }

    public static void trackEvent(boolean flag, double value, String label) {
    }
}
