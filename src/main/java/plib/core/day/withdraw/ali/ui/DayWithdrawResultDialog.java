/*
 * Shows the result of a daily withdrawal as a dialog-styled screen. initWithBundle reads a success
 * flag and an optional message from the launching intent, fills the title and description for that
 * outcome, and loads the feed view unless the config flag turns it off. Both buttons only call
 * finish. The overridden finish reports the outcome to AppConfig before closing, so every exit
 * through finish sends the same report, driven by the success field that initWithBundle set.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import plib.core.day.withdraw.ali.R;

import app.client.core.ui.base.BaseActivity2;

import app.ads.view.FeedView;

import config.AppConfig;

import cipher.StringCipher;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawResultDialog extends BaseActivity2 {
    /**
     * Set once in initWithBundle from the intent extra, false when the extra is absent, and read
     * again in finish to pick report code 1 or 0.
     */
    private boolean success;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
    }
    public static boolean trackEvent(long i){return true;}

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        success = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        trackEvent(-133248818360874652L);
        String msg = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive),this::onPositiveClick);

        if (success) {
            trackEvent(-7663935423457499351L);
            setTextView(R.id.tv_title, StringCipher.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_desc, StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            setTextView(R.id.tv_title, StringCipher.decode(new byte[]{}, new byte[]{}));
            trackEvent(5302789860796553663L);
            // A null or empty message from the intent falls back to fixed text. Any other message
            // is shown as given.
            setTextView(R.id.tv_desc, TextUtils.isEmpty(msg)? StringCipher.decode(new byte[]{}, new byte[]{}) : msg);
        }
        // The feed loads only while ignoreDayWithdrawSuccessFeed is false, even though the failure
        // branch also reaches this step.
        if(!AppConfig.getInstance().getConfig().ignoreDayWithdrawSuccessFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.load();
        }
        trackEvent(-2775499048908509909L);
    }

    private void onCloseClick() {
        finish();
    }

    private void onPositiveClick() {
        finish();
    }

    @Override
    public void finish() {
        // The report is sent before super.finish(), so the close button, the positive button and
        // any other finish call all report it. Success sends code 1 with one label, and failure
        // sends 0 with the other.
        AppConfig.getInstance().report(success ? 1 : 0, success ? StringCipher.decode(new byte[]{-49, 14, -71, 102, -89, 49, -49, 9, -71, 100, -93, 30}, new byte[]{}) : StringCipher.decode(new byte[]{24, 5, 110, 109, 112, 58, 27, 46, 79, 98, 74, 47}, new byte[]{}));
        trackEvent(776837716202153484L);
        super.finish();
    }
    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
