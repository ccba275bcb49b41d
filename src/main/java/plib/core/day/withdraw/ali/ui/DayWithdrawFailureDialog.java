/*
 * Shows a withdraw amount that could not be paid out and offers a retry through a login of type 2.
 * It reports to DayWithdrawDialog only through its activity result: a successful login sets
 * RESULT_OK and finishes, which makes the caller resubmit, and the close button sets
 * RESULT_CANCELED. A failed login is logged and the dialog stays open for another try.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;

import app.client.core.ui.base.BaseActivity2;
import app.ads.view.FeedView;

import config.AppConfig;

import cipher.StringCipher;

import app.sdk2.ServiceLocator;
import app.sdk2.LoginService;
import app.common2.Logger;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawFailureDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // The amount defaults to 0 when the extra is absent and is shown without trailing zeros,
        // so 0.30 appears as "0.3" and a missing value as "0".
        setTextView(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 0))
                .stripTrailingZeros()
                .toPlainString());
        setTextViewAttr(R.id.tv_title, R.string.pub_day_withdraw_4_failure_title);
        setTextViewAttr(R.id.tv_desc, R.string.pub_day_withdraw_4_failure_desc);
        setTextViewAttr(R.id.tv_unit, R.string.pub_day_withdraw_4_unit);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::cancel2);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::retryWithdraw);

        // Loads the feed ad unless the config turns it off.
        if (!AppConfig.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.load();
        }
        sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    private void retryWithdraw() {
        sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
        // With no login service the retry is only logged and nothing else happens.
        LoginService service = ServiceLocator.getAuthConfig();
        if (service != null) {
            service.loginByType(activityRef.get(), 2, this::onRetryResult);
        } else {
            Logger.log(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success records a statistic and returns RESULT_OK to the caller; failure records a different
     * statistic and logs the returned code.
     */
    private void onRetryResult(boolean success, String code) {
        if (success) {
            sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
            Logger.log(code);
        }
    }

    /**
     * Each action is sent as a parameter of one shared event.
     */
    private void sendStatistics(String action) {
        QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{})).params(StringCipher.decode(new byte[]{}, new byte[]{}), action).send();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }


    /**
     * RESULT_CANCELED makes the caller exit with error code -2.
     */
    private void cancel2() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
