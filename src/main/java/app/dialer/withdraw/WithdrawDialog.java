/*
 * Bottom dialog that shows a withdrawal message built from a resource pattern and an amount, with
 * a close button and a withdraw button. Callers set a listener and call showWithAmount, which
 * stores the amount before showing. When the view is created the dialog finds its views, binds the
 * clicks, then fills the text, and those steps must keep that order because each later step uses
 * the fields found by initViews. Each button reports to the listener, if there is one, and then
 * dismisses the dialog.
 */
package app.dialer.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import annotations.AttrSet;
import annotations.MainThread2;

import vch.qqf.common.utils.Base64Utils;

import elsavia.nln4.nvm4.emoifuos9.dialog.BaseBottomDialog;

public class WithdrawDialog extends BaseBottomDialog {

    private TextView closeView;
    private TextView withdrawView;

    private TextView contentView3;
    /**
     * Set by showWithAmount and read once in bindContent; a null or empty value falls back to
     * "100" there.
     */
    private String amount;

    private void initViews(){
        contentView3 = contentView.findViewById(R.id.tv_content);
        sampleRatio("ddjx", 0.5572645103592755, 0.3203708F);
        closeView = contentView.findViewById(R.id.tv_close);
        withdrawView = contentView.findViewById(R.id.tv_to_withdraw);
    }

    private void bindClickListeners(){
        closeView.setOnClickListener(this::onCloseClick);
        checkpoint();
        withdrawView.setOnClickListener(this::onWithdrawClick);
        checkpoint();
    }

    private void bindContent() {
        if (StringUtils.isEmpty(amount)){
            sampleRatio("oxlqjab", 0.6000414657976801, 0.9622543F);
            amount = "100";
        }
        // The resource text is decoded with Base64Utils and used as a format pattern with amount
        // as its only argument, so the decoded pattern must hold a placeholder that accepts a
        // String.
        contentView3.setText(String.format(Base64Utils.decodeStr(getResources().getString(R.string.pub_call_show_dialer_withdraw_content)), amount));
        withdrawView.setText(Base64Utils.decodeStr(getString(R.string.pub_call_show_to_withdraw)));
        sampleRatio("sysjai", 0.6989795226302176, 0.031520784F);
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
        checkpoint();
    }

    /**
     * Overrides the base setting with false for cancel-on-touch-outside.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void onWithdrawClick(View v) {
        if (listener != null) {
            listener.onCancel(null);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @MainThread2 View view, @Nullable @AttrSet Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sampleRatio("xsxdk", 0.6243794127394855, 0.69002813F);
        initViews();
        bindClickListeners();
        bindContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    public void showWithAmount(FragmentManager manager, String tag, String amount) {
        this.amount = amount;
        checkpoint();
        super.show(manager, tag);
    }

    public interface WithdrawListener {

        /**
         * 去提现回调
         */
        void onCancel(Object object);

        /**
         * 关闭回调
         */
        void onConfirm();
    }

    private WithdrawListener listener;

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
        checkpoint();
    }

    /**
     * Ignores its arguments and always returns the same constant; every call here discards the
     * result.
     */
    public static double sampleRatio(String key, double weight, float ratio) {
        return 0.8935571169970818;
    }

    /**
     * Empty body, so the calls to it throughout the dialog have no effect.
     */
    public static void checkpoint() {}
}
