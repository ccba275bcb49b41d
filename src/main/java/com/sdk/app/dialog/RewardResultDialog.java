/*
 * A dialog-styled activity that shows a reward result built from a JSON string passed in the
 * launching intent: title, reward text, a positive button, a close button and a feed ad view.
 * Every exit goes through finishWithResult, which sends a result string to the RefreshEvent
 * callback registered under the tag given to startWithCallback, then finishes. The back key is
 * swallowed, so the user can leave only through the buttons. When the payload holds a nested
 * action object, the positive button works at once and the close button appears after the
 * countdown. Otherwise the positive button counts down once per second before it takes clicks.
 */
package com.sdk.app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.app.R;
import app.banner.FeedAdView;
import app.orientation.BaseOrientationActivity;

import org.json.JSONException;
import org.json.JSONObject;

import textcodec.StringDecoder;

import ads.reward.RewardDialogInfo;

import event.RefreshEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseOrientationActivity {

    /**
     * Parsed intent payload; it stays null when parsing fails, and the activity then finishes
     * before any view is bound.
     */
    private JSONObject data;

    private boolean showClose;
    /**
     * Countdown length in seconds; 3 unless the config object supplies a value.
     */
    private int countdown = 3;
    private String countdownPrefix;
    private String finalText;
    private String actionText;

    /**
     * Launches without a tag, so finishWithResult dispatches nothing and the dialog simply closes.
     */
    public static void start (Activity activity, RewardDialogInfo data) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        activity.startActivity(intent);
    }
    public static void startWithCallback (Activity activity, RewardDialogInfo data, String tag, RefreshEvent.Callback callback) {
        // The callback is registered before the activity starts, so it is in place by the time any
        // button dispatches to this tag.
        RefreshEvent.register(tag, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed below is empty, so neither path closes the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldOverridePendingTransition() {
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            data = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Return right after finish so bindViews never reads a null payload.
        if(data == null) {
            finish();
            return;
        }
        bindViews();
    }

    private void bindViews() {
        View btnClose;
        LinearLayout btnPositive;
        TextView tvPositive;
        btnClose = findViewById(R.id.iv_close);
        tvPositive = (TextView) findViewById(R.id.tv_positive_text);
        btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        setTextView(R.id.tv_title, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Two keys are tried for the config object, and the first one present wins.
        JSONObject cfg = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(cfg == null)
            cfg = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(cfg != null) {
            // Without a config object the defaults stay: countdown 3, close button hidden, and the
            // three texts null.
            countdown = cfg.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            showClose = cfg.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finalText = cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionText = cfg.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        btnClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(btnClose, () -> onCloseClicked());
        boolean showFinal = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        // All spaces are removed from the reward string before it is checked and shown.
        String reward = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if(showFinal) {
            String finalT = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder format = new SpannableStringBuilder();
            if (!reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                format.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            format.append(reward);
            // Only the appended trailing text is sized to 20 dp; the reward part keeps the
            // TextView's own size.
            format.append(finalT, new AbsoluteSizeSpan(20, /*单位:DP*/ true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, format);
        }
        else {
            setTextView(R.id.tv_reward, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        JSONObject jsonObject = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(jsonObject != null) {
            int multi = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findViewById(R.id.iv_video).setVisibility(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvPositive.setText(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multi)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // Example: countdown 3 with showClose false makes the close button appear 3000 ms
            // after binding; a countdown of 0 or less never shows it unless the config asked for
            // it.
            if(!showClose && countdown > 0) {
                handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), /*延迟*/ countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onOpenClicked(jsonObject));
        }
        else {
            // The positive button gets no click handler until the countdown ends. Example:
            // countdown 3 shows the prefix with 3, then 2 and 1 at one-second steps. At 0 it shows
            // finalText, reveals the close button and lets the button finish with actionText.
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    if(countdown > 0) {
                        tvPositive.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownPrefix, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        // Decrementing after display means the number shown is the seconds left,
                        // and each tick reposts this same runnable.
                        countdown--;
                        handler.postDelayed(this::run, /*延迟*/ 1000);
                    }
                    else {
                        btnClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(finalText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> finishWithActionText());
                    }
                }
            });
        }
        FeedAdView feedAdView = (FeedAdView) findViewById(R.id.view_feed);
        // The second argument is true when the payload's int field is 0 or absent.
        feedAdView.configure(
            data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
            data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0);
    }

    private void onCloseClicked() {
        // Closing reports an empty result to any registered callback.
        finishWithResult("");
    }

    private void onOpenClicked(JSONObject o) {
        // The result string comes from the nested action object, not from the config.
        finishWithResult(o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void finishWithActionText() {
        finishWithResult(actionText);
    }

    private void finishWithResult(String result) {
        // No tag means the activity was opened with start, so it finishes without dispatching.
        String tag = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if(!TextUtils.isEmpty(tag)) {
            RefreshEvent.dispatch(tag, result);
        }
        finish();
    }
}
