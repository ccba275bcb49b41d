/*
 * Shows a purchase offer for the membership option passed in the intent under "chargeItem", with a
 * 30-minute countdown. loadCountdown restores the day's remaining seconds from MMKV, onResume
 * starts a once-a-second tick on handler that saves progress, and onPause stops it. Buying
 * requires the privacy box and at least one payment channel, pays through the first channel, and
 * closes the page on success.
 */
package app.membership.limitedad;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.drama.model2.DramaVipOption;
import app.client.core.ui.base.BaseActivity2;
import app.drama2.PayManager;
import app.common2.DateUtils2;
import app.common2.Logger;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitedFreeAdRightsActivity extends BaseActivity2 {
    /**
     * 30 * 60 = 1800 seconds, used when no usable saved value exists for today.
     */
    private final int initialSeconds = 30 * 60;
    private int remainingSeconds;
    private boolean isCounting;
    /**
     * Day key in yyyy-MM-dd form, stored ahead of the seconds so a new day restarts the countdown.
     */
    private String today;

    private DramaVipOption chargeItem;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_limited_collection_free_ad_rights;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", DramaVipOption.class);
            } else {
                chargeItem = (DramaVipOption) getIntent().getSerializableExtra("chargeItem");
            }
        }
        // Without an option there is nothing to show or buy, so the page closes before any view is
        // wired.
        if (chargeItem == null) {
            finish();
            return;
        }
        // Runs before submitPurchase, which reads chargeItem.channels.
        PayManager.getInstance().fillChannels(chargeItem);
        //点击事件
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> closePage());
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> submitPurchase());
        //设置详情
        setTextView(cn.zalrefen.sdk.R.id.tv_title, chargeItem.getMembershipLevelEnum() != null ? String.valueOf(chargeItem.getRealDays()) : "?");
        setTextViewFormatted(cn.zalrefen.sdk.R.id.btn_positive, "JXPlhYMg6Kej6ZSB5YWo6YOo55+t5Ymn", chargeItem.amount);
        loadCountdown();
    }

    private void loadCountdown() {
        today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        MMKV mkv = MMKV.defaultMMKV();
        // Stored as "<day>_<seconds>"; a value for today with "1500" resumes at 1500, while
        // another day, a missing or non-digit seconds part, or no value at all gives 1800.
        String limitedFreeAdRightCountdown = mkv.decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(limitedFreeAdRightCountdown)) {
            String[] array = limitedFreeAdRightCountdown.split("_");
            String date = array.length > 0 ? array[0] : "";
            if (TextUtils.equals(date, today)) {
                int value = array.length > 1 && !TextUtils.isEmpty(array[1]) && TextUtils.isDigitsOnly(array[1]) ? Integer.valueOf(array[1]) : initialSeconds;
                remainingSeconds = value;
            } else {
                remainingSeconds = initialSeconds;
            }
        } else {
            remainingSeconds = initialSeconds;
        }
    }

    private void startCountdown() {
        // isCounting stops a second tick chain when onResume repeats; chargeItem is null when the
        // page is already finishing.
        if (!isCounting && chargeItem != null && remainingSeconds > 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setTextView(R.id.tv_info, "限时 "+DateUtils2.formatDuration(remainingSeconds));
                    MMKV mkv = MMKV.defaultMMKV();
                    // Saved before the decrement, so the stored number matches the one on screen.
                    mkv.encode("today_limited_free_ad_right_countdown", today + "_" + remainingSeconds);

                    remainingSeconds--;
                    // Example: at 2 the tick shows and saves 2, drops to 1 and reschedules; next
                    // it shows and saves 1, drops to 0, and the chain ends with isCounting false.
                    if (remainingSeconds > 0) {
                        isCounting = true;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        isCounting = false;
                    }
                }
            });
        }
    }

    private void stopCountdown() {
        if (handler != null) {
            // Clears every pending callback and message on handler, not only the tick.
            handler.removeCallbacksAndMessages(null);
        }
        // the pending tick has already been subtracted, give it back
        if (isCounting) {
            isCounting = false;
            remainingSeconds++;
        }
    }

    private void submitPurchase() {
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        // An unchecked box only logs a warning; nothing is shown to the user here.
        if (!cbPrivacy.isChecked()) {
            Logger.warn("请勾选同意协议");
            return;
        }

        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            Logger.error("5bCa5pyq6YWN572u5pSv5LuY5rig6YGT");
            return;
        }

        // Always pays through the first configured channel; on failure the page stays open and the
        // error callbacks do nothing.
        PayManager.getInstance().startPay(hostRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayManager.PayCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    finish();
                }
            }

            @Override
            public String getMessage() {
                return LimitedFreeAdRightsActivity.this.resolveText("5pSv5LuY5Lit");
            }

            @Override public void onError(String message) {}
            @Override public void onFailure(final String message, final String extra) {}
        });
    }

    private void closePage() {
        finish();
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
