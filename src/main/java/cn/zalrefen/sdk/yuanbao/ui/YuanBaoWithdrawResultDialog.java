/*
 * Shows the outcome of a withdrawal from three intent extras: an account string and two int
 * amounts, each amount defaulting to 0. A positive first amount selects one message and button
 * text; otherwise the second amount is shown with the other message and text. Both amounts are
 * divided by 10000 and floored to two decimals, and the account string picks one of two labels.
 * The close icon and the button both finish the activity, and the back key is swallowed.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;
import codec.StringDecoder;
import app.client.core.ui.base.BaseActivity2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 提现结果(元宝)
 */
public class YuanBaoWithdrawResultDialog extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        String payAccount = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        updateAccounts();
        int finishedHostWithData = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int factoryAttr3 = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String verticalNotesResource;
        String buttonText;
        // For example, 9000 in the first extra shows as 0.9; 0 or a missing extra falls to the
        // else branch, which formats the second amount instead.
        if (finishedHostWithData > 0) {
            updateAccounts();
            verticalNotesResource = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatAmount(finishedHostWithData, 2),
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payAccount)
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            verticalNotesResource = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatAmount(factoryAttr3, 2),
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payAccount)
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateAccounts();
            buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_message, verticalNotesResource);
        setTextView(R.id.btn_withdraw, buttonText);
        updateAccounts();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // Both taps only finish this activity, returning to whatever activity lies below it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onConfirmClick);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back keeps the screen open, since onBackPressed is empty as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 禁止返回
            return true;
        }
        updateAccounts();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // ==== 关闭 ====

    private void onCloseClick() {
        finish();
    }

    // ==== 确定 ====

    private void onConfirmClick() {
        finish();
    }

    /**
     * Divides by 10000 and floors to the given digits: with 2 digits, 12345 gives 1.23 and 10000
     * gives 1 once trailing zeros are dropped.
     */
    private String formatAmount(float amount, int digits) {
        return BigDecimal.valueOf(amount / 10000.0).setScale(digits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static double updateAccounts() {
        return 0.34205421107497924;
    }
}
