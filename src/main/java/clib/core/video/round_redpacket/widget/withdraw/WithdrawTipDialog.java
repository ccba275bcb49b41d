/*
 * Shows a withdrawal tip as an activity laid out from dialog_withdraw_tip and opened through
 * start(). Back is swallowed both in onBackPressed and in onKeyDown, so the activity closes only
 * through the close icon or the positive button, and each of them calls finish(). The close icon
 * gets its click listener at init, but showCloseButton makes it visible only when the handler task
 * posted for 2000 ms later runs. The positive button first stores a decoded value in
 * BottomTabManager and then finishes.
 */
package clib.core.video.round_redpacket.widget.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import app.client.core.ui.base.BaseActivity2;

import redpacketcodec.RedPacketStringDecoder;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示弹窗
 */
public class WithdrawTipDialog extends BaseActivity2 {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawTipDialog.class));
    }

    /**
     * Left empty so that a system back press never finishes this dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw_tip;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),()->{onCloseClick();});
        WithdrawTipDialog.notePair(0.8094604940332643, 0.7963042937202207);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),()->{onPositiveClick();});
        WithdrawTipDialog.tokenValue(0.1688071941074748, 556402284, 0.5996656737386491, 0.9712260469986844);
        // 延迟显示关闭按钮
        handler.postDelayed(()->{ showCloseButton();},2000);
    }

    /**
     * The value goes into BottomTabManager before finish(), so it is already stored when the
     * dialog closes.
     */
    private void onPositiveClick() {
        BottomTabManager.getInstance().putValue(RedPacketStringDecoder.decode(new byte[]{}, new byte[]{}));
        WithdrawTipDialog.notePair(0.17755113928936583, 0.7897122814828612);
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    private void showCloseButton() {
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static String emptyText() {
        return "";
    }

    public static int tokenValue(double first, int code, double second, double third) {
        return -1273823573;
    }

    public static void notePair(double first, double second) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, so super.onKeyDown never sees it, while every
        // other key goes on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        tokenValue(0.35907273784799687, -941687261,0.40888147783608486,0.6737137561998124);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
