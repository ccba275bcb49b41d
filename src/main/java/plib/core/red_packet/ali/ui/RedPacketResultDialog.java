/*
 * Confirms a successful claim by showing the amount from the intent followed by a smaller suffix.
 * Its only button notifies RedPacketManager listeners with code 1 and closes, leaving the
 * visibility that RedPacketDialog set unchanged.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import plib.core.red_packet.ali.R;

import app.client.core.ui.base.BaseActivity2;

import app.common2.AdUrlBuilder;

import redpacket.RedPacketManager;

import u2af.u6c6;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultDialog extends BaseActivity2 {

    public boolean isFullScreen() {
        return false;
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
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_success;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
		setTextViewAttr(R.id.tv_title, R.string.pub_red_packet_4_result_success_title);
        setTextViewAttr(R.id.tv_desc, R.string.pub_red_packet_4_result_success_desc);
		// Only the int amount extra is read, and if it is missing the dialog shows 0.
		int amount = getIntent().getIntExtra(u6c6.Ṙ(new byte[]{}, new byte[]{}), 0);
		SpannableStringBuilder spb = new SpannableStringBuilder();
		spb.append(AdUrlBuilder.format(amount));
		// The suffix is drawn at 14dp, smaller than the amount before it, matching the layout of
		// the auth dialog.
		spb.append(u6c6.Ṙ(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(14, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		setTextView(R.id.tv_info, spb);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());
    }

    private void onConfirmClick() {
        // Code 1 marks success for listeners, which sets it apart from the -1, 0 and -2 codes that
        // RedPacketDialog sends when the flow ends without a claim.
        RedPacketManager.getInstance().notifyListeners(1, u6c6.Ṙ(new byte[]{}, new byte[]{}));
        finish();
    }
}
