/*
 * Shows an authorization prompt with the amount passed in by the caller. The positive button asks
 * the login service to log in with type 2. A successful login returns RESULT_OK to the caller and
 * closes the dialog, while a failed one is reported and logged and the dialog stays open. The
 * negative button returns RESULT_CANCELED. Opening, the positive click and each login outcome are
 * sent as statistics events through reportStat.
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
import app.common2.Logger;

import app.sdk2.LoginService;
import app.sdk2.ServiceLocator;

import u2af.u6c6;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketAuthDialog extends BaseActivity2 {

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
        return R.layout.pub_red_packet_4_dialog_result_auth;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
		setTextViewAttr(R.id.tv_title, R.string.pub_red_packet_4_result_auth_title);
        setTextViewAttr(R.id.tv_desc, R.string.pub_red_packet_4_result_auth_desc);
		setTextViewAttr(R.id.btn_positive, R.string.pub_red_packet_4_result_auth_btn);
		// A missing extra gives 0, and that value is still formatted and shown, because this
		// screen does not close on a non-positive amount the way RedPacketDialog does.
		int amount = getIntent().getIntExtra(u6c6.Ṙ(new byte[]{}, new byte[]{}), 0);
		SpannableStringBuilder spb = new SpannableStringBuilder();
		spb.append(AdUrlBuilder.format(amount));
		// The suffix gets a 14dp span, where true selects density-independent units, so it renders
		// smaller than the formatted amount before it.
		spb.append(u6c6.Ṙ(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(14, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		setTextView(R.id.tv_info, spb);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> requestAuth());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClick());
		reportStat(u6c6.Ṙ(new byte[]{}, new byte[]{}));
    }

    private void requestAuth() {
        reportStat(u6c6.Ṙ(new byte[]{}, new byte[]{}));

        LoginService loginService = ServiceLocator.getAuthConfig();
        if (loginService != null) {
            // The login result comes back through this callback into onAuthResult, and activityRef
            // is read at call time.
            loginService.loginByType(activityRef.get(), 2, (source, msg) -> onAuthResult(source, msg));
        } else {
            // With no login service, no result is set and the dialog stays open, so the user can
            // only cancel.
            Logger.error(u6c6.Ṙ(new byte[]{}, new byte[]{}));
        }
    }

    private void onAuthResult(boolean success, String msg) {
        if (success) {
            reportStat(u6c6.Ṙ(new byte[]{}, new byte[]{}));
            setResult(RESULT_OK);
            finish();
        } else {
            reportStat(u6c6.Ṙ(new byte[]{}, new byte[]{}));
            Logger.error(msg);
        }
    }

    private void onCancelClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Each event goes under the same statistics name, with the event string as its single
     * parameter.
     */
    private void reportStat(String clickEvent) {
        QfqStatistics.create(u6c6.Ṙ(new byte[]{}, new byte[]{}))
                .params(u6c6.Ṙ(new byte[]{}, new byte[]{}), clickEvent)
                .send();
    }
}
