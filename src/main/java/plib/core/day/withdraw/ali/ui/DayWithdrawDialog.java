/*
 * Shows a seven-slot daily withdraw dialog built from a schedule passed in the launching Intent,
 * and runs the withdraw for the current day. The confirm button calls checkWithdrawStatus, which
 * either goes straight to queryWithdrawable or first shows a reward ad popup whose result returns
 * through handleSubmitResult. queryWithdrawable calls submitWithdraw when the server reports 1;
 * otherwise it opens DayWithdrawFailureDialog, whose OK result resubmits. currentItem, lastDay,
 * noAd and withdrawToday are set once in initWithBundle and read by every later step, and closing
 * records an error code in AppConfig before finishing.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

import app.client.core.ui.base.BaseActivity2;
import app.ads.view.FeedView;

import config.AppConfig;

import cipher.StringCipher;

import app.common2.ApiRequest;
import app.common2.Logger;

import app.sdk2.ServiceLocator;
import app.sdk2.HttpService;

import ads.reward.RewardPopup;
import ad.reward.bridge.WithdrawAdCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawDialog extends BaseActivity2 {

    /**
     * The seven day slots in layout order; slot i shows schedule entry i.
     */
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();
    /**
     * Request code for DayWithdrawFailureDialog, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_FAILURE = 18;
    private boolean noAd;
    /**
     * Entry whose one-based position equals currentDay; stays null if no entry matches.
     */
    private DayWithdrawItemModel currentItem;
    private boolean lastDay;
    /**
     * Starts true, so when no entry matches currentDay the button keeps its today image and stays
     * clickable.
     */
    private boolean withdrawToday = true;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        DayWithdrawListModel model = null;
        if (getIntent() != null) {
            model = (DayWithdrawListModel) getIntent().getSerializableExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        // Without a schedule there is nothing to show, so the dialog closes at once.
        if (model == null) {
            finish();
            return;
        }
        setTextViewAttr(R.id.tv_desc, R.string.pub_day_withdraw_4_main_desc);

        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        noAd = model.rtaNoAd;
        // Entries past the seventh are skipped. Only the selected entry sets state: with
        // currentDay 3 the entry at index 2 is chosen, and lastDay is true only if the list holds
        // exactly 3 entries.
        for (int i = 0; i < model.list.size(); i++) {
            if (i >= dayViews.size()){
                continue;
            }
            DayWithdrawItemModel bean = model.list.get(i);
            boolean selected = model.currentDay == (i + 1);
            if (selected) {
                currentItem = bean;
                lastDay = (i == model.list.size() - 1);
                // Status 3 enables the button; any other value shows the tomorrow image and makes
                // clicks do nothing.
                withdrawToday = bean.alipayEveryDayWithdrawEnum == 3;
            }
            // The day label is formatted with the one-based day number, so index 0 is labelled
            // with 1.
            dayViews.get(i).bind(model.currentDay == (i + 1), String.format(StringCipher.decode(new byte[]{}, new byte[]{}), i + 1), bean);
        }
        // The root is made visible only after every slot is bound.
        findViewById(R.id.root).setVisibility(View.VISIBLE);

        ImageView imageView = findViewById(R.id.btn_positive);
        imageView.setImageResource(withdrawToday ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn
                : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        if (!AppConfig.getInstance().getConfig().ignoreDayWithdrawNewFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.load();
        }

        // Closing sends a statistic and exits with error code -1.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
            exitWithResult(-1, StringCipher.decode(new byte[]{}, new byte[]{})); });
        QfqFunctionUtil.setClickEvent(imageView, () -> {
            if (withdrawToday){
                checkWithdrawStatus();
            }
        });
        sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends a GET; a value of 1 in the decoded field submits the withdraw, while any other value,
     * a null body or a request failure opens the failure dialog.
     */
    private void queryWithdrawable() {
        ApiRequest.get(ServiceLocator.getUrlService().getQueryUrl(), StringCipher.decode(new byte[]{}, new byte[]{}))
                .enqueue(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.optInt(StringCipher.decode(new byte[]{}, new byte[]{})) == 1) {
                            submitWithdraw();
                        } else {
                            launchFailureDialog();
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg, JSONObject json) {
                        launchFailureDialog();
                    }
                });
    }

    /**
     * Optionally shows a feed dialog, then passes the current amount to the failure dialog, whose
     * answer comes back in onActivityResult.
     */
    private void launchFailureDialog() {
        if (!AppConfig.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            ServiceLocator.getLoginService().showFeedDialog(hostRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        Intent i = new Intent(hostRef.get(), DayWithdrawFailureDialog.class);
        i.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), currentItem.coin);
        startActivityForResult(i, REQUEST_CODE_FAILURE);
    }

    /**
     * Posts the current entry's additional data. onFinish closes this dialog and ignores the
     * success flag, and both outcomes open the result dialog with a success flag.
     */
    private void submitWithdraw() {
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), StringCipher.decode(new byte[]{}, new byte[]{}))
                .addParam(StringCipher.decode(new byte[]{}, new byte[]{}), currentItem.additional);
        HttpService.HttpCallback<String> callback = new HttpService.HttpCallback<String>() {
            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onFinish(boolean success) {
                finish();
            }

            @Override
            public void onSuccess(String s) {
                // Only a success on the final day of the schedule marks the withdraw as done in
                // AppConfig.
                if (lastDay) {
                    AppConfig.getInstance().setWithdrawSuccess(true);
                }
                QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{})).params(StringCipher.decode(new byte[]{}, new byte[]{}), currentItem.coin).send();
                showSuccess();

                startActivity(new Intent(hostRef.get(), DayWithdrawResultDialog.class)
                        .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true));
            }

            @Override
            public void onFailure(int code, String errorMsg, JSONObject json) {
                // The same feed dialog as on success is shown, and the result dialog gets false
                // plus the server message.
                showSuccess();

                startActivity(new Intent(hostRef.get(), DayWithdrawResultDialog.class)
                        .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false)
                        .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), errorMsg));
            }
        };
        request.enqueue(callback);
    }

    /**
     * Shows a feed dialog unless the config turns it off.
     */
    private void showSuccess() {
        if (!AppConfig.getInstance().getConfig().ignoreDayWithdrawSuccessFeed) {
            ServiceLocator.getLoginService().showFeedDialog(hostRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the failure dialog's result is handled. RESULT_OK resubmits directly without
        // querying again; any other result exits with error code -2.
        switch (requestCode) {
            case REQUEST_CODE_FAILURE:
                if (resultCode == Activity.RESULT_OK) {
                    submitWithdraw();
                } else {
                    exitWithResult(-2, StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }
    }

    private void checkWithdrawStatus() {
        sendStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
        // coin is compared as a double, so only an amount of exactly 1.0 in no-ad mode skips the
        // status check and the ad.
        if (noAd && currentItem.coin == 1) {
            queryWithdrawable();
            return;
        }
        ServiceLocator.getWithdrawService().queryWithdrawStatus(json -> onWithdrawStatus(json));
    }

    private void onWithdrawStatus(JSONObject json) {
        // A missing body or data object yields status 0, which takes the ad popup path.
        JSONObject data = json == null ? null : json.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
        int status = data == null ? 0 : data.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
        // Status -1 skips the ad; status 2 shows a landscape popup with its own text, and any
        // other status a portrait popup.
        if (status == -1) {
            queryWithdrawable();
        } else {
            RewardPopup popup = new RewardPopup(activityRef.get());
            if (status == 2) {
                popup.setLandscape(true);
                popup.setText1(StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                popup.setLandscape(false);
                popup.setText1(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            // WithdrawAdCallback keeps this dialog so the ad result can be routed back to it.
            ServiceLocator.getAdService().showPopup(popup, new WithdrawAdCallback(DayWithdrawDialog.this));
        }
    }

    // Called back with the result of the reward ad popup
    public void handleSubmitResult(boolean success, String msg) {
        handleAdResult(success, msg);
    }

    /**
     * A successful ad continues to the withdrawable query; a failed one is only logged and the
     * dialog stays open.
     */
    private void handleAdResult(boolean success, String msg) {
        if (success) {
            queryWithdrawable();
        } else {
            Logger.log(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }


    /**
     * Stores the code and message in AppConfig before finishing: -1 when closed, -2 when the
     * failure dialog was not confirmed.
     */
    private void exitWithResult(int errcode, String msg) {
        AppConfig.getInstance().setWithdrawResult(errcode, msg);
        finish();
    }

    /**
     * Each action is sent as a parameter of one shared event.
     */
    private void sendStatistics(String action) {
        QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{}))
                .params(StringCipher.decode(new byte[]{}, new byte[]{}), action)
                .send();
    }
}
