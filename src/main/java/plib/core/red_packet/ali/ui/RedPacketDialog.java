/*
 * Runs the flow for claiming a red packet whose amount comes in the launching intent. The positive
 * button first queries the red packet URL. A reply whose flag field is 1 goes straight to
 * claimRedPacket, while a failure or any other value opens RedPacketAuthDialog for a result. An OK
 * result from that dialog also triggers the claim, and any other result ends the flow with code
 * -2. A successful claim marks RedPacketManager visible, opens RedPacketResultDialog and closes
 * this dialog. Cancelling notifies RedPacketManager listeners with a code chosen by whether the
 * last claim failed.
 */
package plib.core.red_packet.ali.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.red_packet.ali.R;

import app.client.core.ui.base.BaseActivity2;

import app.common2.AdUrlBuilder;
import app.common2.ApiRequest;
import app.common2.Logger;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import redpacket.RedPacketManager;

import u2af.u6c6;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketDialog extends BaseActivity2 {

    /**
     * onActivityResult matches this request code to pick out the RedPacketAuthDialog result.
     */
    private static final int REQ_CODE_RED_PACKET_AUTH = 18;

    /**
     * Set once in initWithBundle and forwarded to the auth dialog, the result dialog and the claim
     * statistics.
     */
    private int amount;
    /**
     * Set when a claim request fails and cleared at the start of each claim, and onCancelClick
     * reads it to choose the result code.
     */
    private boolean authFailed;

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
        return R.layout.pub_red_packet_4_dialog_main;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        amount = getIntent() != null ? getIntent().getIntExtra(u6c6.Ṙ(new byte[]{}, new byte[]{}), 0) : 0;
        // A missing intent, a missing extra or a non-positive amount closes the dialog before any
        // view is filled or the open event is sent, so an amount of 0 returns here.
        if (amount <= 0) {
            finish();
            return;
        }

        setTextViewAttr(R.id.tv_title, R.string.pub_red_packet_4_main_title);
        setTextViewAttr(R.id.tv_desc, R.string.pub_red_packet_4_main_desc);
        setTextViewAttr(R.id.btn_positive, R.string.pub_red_packet_4_main_btn);

        SpannableStringBuilder spb = new SpannableStringBuilder();
        // Only this prefix gets the 21dp span, and the formatted amount appended after it keeps
        // the default size.
        spb.append(u6c6.Ṙ(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(21, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spb.append(AdUrlBuilder.format(amount));
        setTextView(R.id.tv_info, spb);

        SpannableStringBuilder spb1 = new SpannableStringBuilder();
        spb1.append(u6c6.Ṙ(new byte[]{}, new byte[]{}));
        // Only the second part is colored, and Color.parseColor throws IllegalArgumentException if
        // the color string cannot be parsed.
        spb1.append(u6c6.Ṙ(new byte[]{}, new byte[]{}), new ForegroundColorSpan(Color.parseColor(u6c6.Ṙ(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc1, spb1);

        SpannableStringBuilder spb2 = new SpannableStringBuilder();
        spb2.append(u6c6.Ṙ(new byte[]{}, new byte[]{}));
        spb2.append(u6c6.Ṙ(new byte[]{}, new byte[]{}), new ForegroundColorSpan(Color.parseColor(u6c6.Ṙ(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc2, spb2);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
		reportStat(u6c6.Ṙ(new byte[]{}, new byte[]{}));
    }

    private void onPositiveClick() {
        requestRedPacket();
    }

    private void onCancelClick() {
        reportStat(u6c6.Ṙ(new byte[]{}, new byte[]{}));
        // After a failed claim the code is RESULT_CANCELED (0), and otherwise it is -1.
        if (authFailed) {
            finishWithCode(RESULT_CANCELED, u6c6.Ṙ(new byte[]{}, new byte[]{}));
        } else {
            finishWithCode(-1, u6c6.Ṙ(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hides the red packet state and passes the code pair to RedPacketManager's listeners before
     * closing. Cancelling and a non-OK auth result both exit through here, but a successful claim
     * and the early close for a bad amount do not.
     */
    private void finishWithCode(int resultCode, String code) {
        RedPacketManager.getInstance().setVisible(false);
        RedPacketManager.getInstance().notifyListeners(resultCode, code);
        finish();
    }

    private void requestRedPacket() {
        // The JSON reply decides whether authorization is needed, and a request failure is handled
        // the same as an unauthorized reply.
        ApiRequest.get(ServiceLocator.getUrlService().getRedPacketUrl(), u6c6.Ṙ(new byte[]{}, new byte[]{}))
                .enqueue(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                launchAuthActivity();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Only an int value of 1 skips authorization, and because optInt returns 0 for a
                // missing or non-numeric field, those cases also open the auth dialog.
                if (data != null && data.optInt(u6c6.Ṙ(new byte[]{}, new byte[]{})) == 1) {
                    claimRedPacket();
                } else {
                    launchAuthActivity();
                }
            }
        });
    }

    private void launchAuthActivity() {
        Intent intent = new Intent(activityRef.get(), RedPacketAuthDialog.class);
        // The amount is passed on so the auth dialog can display it.
        intent.putExtra(u6c6.Ṙ(new byte[]{}, new byte[]{}), amount);
        startActivityForResult(intent, REQ_CODE_RED_PACKET_AUTH);
    }

    private void claimRedPacket() {
        // Cleared first so the flag reflects only the most recent claim attempt.
        authFailed = false;

        ApiRequest.post(ServiceLocator.getUrlService().getClaimUrl(), u6c6.Ṙ(new byte[]{}, new byte[]{}))
                .enqueue(new HttpService.HttpCallback<String>() {
            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                // The dialog stays open after a failed claim, so the user may press the positive
                // button again, or cancel, which then sends RESULT_CANCELED.
                authFailed = true;
                Logger.error(TextUtils.isEmpty(msg) ? u6c6.Ṙ(new byte[]{}, new byte[]{}) : msg);
            }

            @Override
            public void onSuccess(String data) {
                // Visibility is turned on before the result dialog opens, and that dialog later
                // notifies listeners with code 1.
                RedPacketManager.getInstance().setVisible(true);

                QfqStatistics.create(u6c6.Ṙ(new byte[]{}, new byte[]{}))
                        .params(u6c6.Ṙ(new byte[]{}, new byte[]{}), amount).send();

                Intent intent = new Intent(activityRef.get(), RedPacketResultDialog.class);
                // RedPacketResultDialog reads only the amount extra, not this boolean.
                intent.putExtra(u6c6.Ṙ(new byte[]{}, new byte[]{}), true);
                intent.putExtra(u6c6.Ṙ(new byte[]{}, new byte[]{}), amount);
                startActivity(intent);

                // No listener is notified here, because RedPacketResultDialog does that when the
                // user confirms.
                finish();
            }

            @Override
            public void onFinish(boolean finished) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_RED_PACKET_AUTH) {
            // Any result other than RESULT_OK ends the flow with code -2, including backing out of
            // the auth dialog, whose default result is RESULT_CANCELED.
            if (resultCode == RESULT_OK) {
                claimRedPacket();
            } else {
                finishWithCode(-2, u6c6.Ṙ(new byte[]{}, new byte[]{}));
            }
        }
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
