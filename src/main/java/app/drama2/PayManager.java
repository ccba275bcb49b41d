/*
 * Runs a purchase of a DramaVipOption and trims option lists to those with usable pay channels.
 * startPay posts a pay-record request, passes the returned order data to the LoginService
 * authorize call, then on success posts pay-callback and registers an AppSettings listener that
 * waits for a PayResult, re-registering with growing delays until success or the retry bound. The
 * instance from getInstance keeps one loading dialog and one retry counter for the payment in
 * progress. Outcomes reach the caller through PayCallback.
 */
package app.drama2;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.auth.AuthRequester;
import app.auth.PayListener;
import app.drama2.DramaManager.Callback2;
import app.common2.ApiRequest;
import app.common2.LazyValue;
import app.common2.Logger;
import dialog.BaseDialog;
import app.drama.model2.DramaVipOption;
import loading.LoadingDialog;
import pay.PayResult;
import app.sdk2.HttpService;
import app.sdk2.LoginService;
import app.sdk2.ServiceLocator;
import vch.qqf.common.utils.Base64Utils;

public class PayManager {

    /**
     * getInstance returns the PayManager held here, built by create, so all callers share the
     * dialog and retryCount fields.
     */
    private static final LazyValue<PayManager> SINGLETON = new LazyValue<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }
    };

    /**
     * Count of non-successful PayResults for the current payment; zeroed by each startPay and
     * compared against 5 to decide whether to keep waiting.
     */
    private int retryCount;
    /**
     * Reused by showDialog until dismissDialog clears it; a new LoadingDialog is then made for
     * whichever activity is passed next.
     */
    private BaseDialog dialog;

    public static PayManager getInstance() {
        return SINGLETON.get();
    }

    /**
     * Registers a PayResult listener with AppSettings; each status wait in startPay goes through
     * here.
     */
    private void registerListener(Callback2<PayResult> callback2) {
        AppSettings.getInstance().registerListener(callback2);
    }

    /**
     * Creates the dialog on the first call after a dismissal, sets its text when a message view
     * exists, then shows it.
     */
    private void showDialog(Activity activity, String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
        }

        TextView messageView = dialog.messageView;
        if (messageView != null) {
            messageView.setText(msg);
        }

        dialog.show();
    }

    /**
     * Callers pass Base64 text, which Base64Utils decodes before display.
     */
    private void showEncodedMessage(Activity activity, String encodedMsg) {
        showDialog(activity, Base64Utils.decodeStr(encodedMsg));
    }

    /**
     * Nulling the field makes the next showDialog build a new dialog for its own activity.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * An option qualifies only with a membership level; fillChannels then rewrites its channels
     * list, so this check also mutates the option.
     */
    private boolean hasPayChannels(DramaVipOption option) {
        if (option.getMembershipLevelEnum() == null) {
            return false;
        }

        fillChannels(option);
        return CollectionUtils.isNotEmpty(option.channels);
    }

    /**
     * A non-empty list is pruned in place to entries AuthRequester maps to a channel, e.g. [a, b]
     * with only a known becomes [a]. A null or empty list is rebuilt from the platform names of
     * AuthRequester's channels, skipping null items, empty names and duplicates.
     */
    public void fillChannels(DramaVipOption option) {
        if (!CollectionUtils.isEmpty(option.channels)) {
            CollectionUtils.filter(option.channels, payType -> AuthRequester.getInstance().getChannel(payType) != null);
            return;
        }

        option.channels = new ArrayList<>();
        CollectionUtils.forAllDo(AuthRequester.getInstance().getChannels(), (index, item) -> {
            final String payType = item != null ? item.getPlatform() : null;
            if (!TextUtils.isEmpty(payType) && !option.channels.contains(payType)) {
                option.channels.add(payType);
            }
        });
    }

    /**
     * Removes options in place that lack a membership level or end with no channels; every kept
     * option has its channels filled too.
     */
    public void filterAvailable(List<DramaVipOption> optionList) {
        CollectionUtils.filter(optionList, option -> {
            return hasPayChannels(option);
        });
    }

    /**
     * Show dialog, create a pay record, authorize with its data, then confirm through pay-callback
     * and wait for a PayResult. Paths that finish the payment after the dialog appears dismiss it.
     */
    public void startPay(final Activity activity,
                         final Handler handler,
                         final DramaVipOption selectedOption,
                         String payType,
                         final PayCallback callback) {
        // Any other payType logs an encoded warning and returns before any dialog or callback.
        if (!TextUtils.equals(payType, PayListener.Channel.ALIPAY)
                && !TextUtils.equals(payType, PayListener.Channel.WECHAT)) {
            Logger.warn("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP");
            return;
        }

        // Reset before any request so the retry bound counts per payment.
        retryCount = 0;

        // Without a callback a fixed encoded default becomes the dialog text.
        if (callback == null) {
            showEncodedMessage(activity, "5pSv5LuY5Lit");
        } else {
            showDialog(activity, callback.getMessage());
        }

        // paysource is app-subscribe for renewal subscriptions and app otherwise; channel is
        // AuthRequester's mapping of payType, which the check above limits to two values.
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "pay/pay-record")
                .param("paysource", selectedOption.isRenewalSubscribe() ? "app-subscribe" : "app")
                .param("applicationType", 1)
                .param("amount", String.valueOf(selectedOption.amount))
                .param("channel", AuthRequester.getInstance().getChannel(payType))
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            String id = data.optString("id");
                            // The record id is later sent as in_trade_no; the nested data object,
                            // or null when addPayRecordResult is missing, is what
                            // authorizeWithParams receives.
                            JSONObject addPayRecordResult = data.optJSONObject("addPayRecordResult");

                            int amount = BigDecimal.valueOf(selectedOption.amount)
                                    .multiply(BigDecimal.valueOf(100)).intValue();

                            LoginService authConfig = ServiceLocator.getAuthConfig();
                            authConfig.authorizeWithParams(activity, payType,
                                    addPayRecordResult == null ? null
                                            : addPayRecordResult.optJSONObject("data"),
                                    null,
                                    (success, code, msg) -> {
                                        handlePayResult(activity,
                                                id,
                                                callback,
                                                handler,
                                                selectedOption,
                                                success,
                                                code,
                                                msg);
                                    });
                        } else {
                            // A success with no body is treated as order creation failure: dialog
                            // closed and onError called.
                            Logger.info("创建订单失败");
                            dismissDialog();
                            if (callback != null) {
                                callback.onError("创建订单失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg, JSONObject data) {
                        Logger.info(errorMsg);
                        dismissDialog();
                        if (callback != null) {
                            callback.onError(errorMsg);
                        }
                    }

                    // On authorization success the dialog text changes and pay-callback is sent,
                    // whose completion starts the wait; on failure code and message go to
                    // onFailure.
                    private void handlePayResult(Activity activity,
                                                 final String id,
                                                 PayCallback callback,
                                                 Handler handler,
                                                 DramaVipOption selectedOption,
                                                 boolean success,
                                                 String code,
                                                 String msg) {
                        if (success) {
                            showMessage(PayManager.this, activity, "5pSv5LuY57uT5p6c5p+l6K+i5Lit");

                            // Success ends the payment; anything else counts as a retry. Example:
                            // retryCount goes 1 to 5 with re-registration after 200, 400, 600, 800
                            // and 1000 ms; the sixth non-success makes it 6, which exceeds 5, so
                            // the AppSettings flag is set and onResult(false) is called.
                            final Callback2<PayResult> waitListener = new Callback2<PayResult>() {
                                @Override
                                public void onResult(PayResult payResult) {
                                    if (payResult != null && payResult.success) {
                                        Logger.info(String.format("【%s】开通成功", selectedOption.getDisplayDesc2()));

                                        dismiss(PayManager.this);

                                        if (callback != null) {
                                            callback.onResult(true);
                                        }
                                    } else {
                                        incrementRetryCount(PayManager.this);
                                        if (getRetryCount(PayManager.this) > 5) {
                                            AppSettings.getInstance().setFlag(true);
                                            // A null PayResult is logged as a network problem, a
                                            // non-null unsuccessful one as an order problem.
                                            if (payResult == null) {
                                                Logger.info("您的网络可能出现异常，请稍后刷新或联系客服");
                                            } else {
                                                Logger.info("订单异常，请联系客服");
                                            }
                                            dismiss(PayManager.this);
                                            if (callback != null) {
                                                callback.onResult(false);
                                            }
                                        } else {
                                            // Ask again for the result, waiting longer after each attempt
                                            handler.postDelayed(() -> subscribeStatus(PayManager.this, this), 200 * getRetryCount(PayManager.this));
                                        }
                                    }
                                }
                            };

                            // The pay-callback body is ignored; waiting starts from onFinish.
                            ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "pay/pay-callback")
                                    .param("in_trade_no", id)
                                    .execute(new HttpService.HttpCallback<JSONObject>() {
                                        @Override
                                        public Class<JSONObject> getClazz() {
                                            return JSONObject.class;
                                        }

                                        @Override
                                        public void onSuccess(JSONObject data) {
                                        }

                                        @Override
                                        public void onFinish(boolean finished) {
                                            subscribeStatus(PayManager.this, waitListener);
                                        }
                                    });
                        } else {
                            // No pay-callback or status wait happens after a failed authorization.
                            Logger.info(msg);
                            if (callback != null) {
                                callback.onFailure(code, msg);
                            }
                            dismiss(PayManager.this);
                        }
                    }
                });
    }

    /**
     * Static entry points to private members, called from the anonymous callbacks with
     * PayManager.this as the explicit instance.
     */
    public static void showMessage(PayManager payManager, Activity activity, String msg) {
        payManager.showEncodedMessage(activity, msg);
    }

    /**
     * Post-increment returns the count before adding one; callers ignore it and read getRetryCount
     * instead.
     */
    public static int incrementRetryCount(PayManager payManager) {
        int t = payManager.retryCount++;
        return t;
    }

    public static int getRetryCount(PayManager payManager) {
        return payManager.retryCount;
    }

    public static void subscribeStatus(PayManager payManager, Callback2<PayResult> listener) {
        payManager.registerListener(listener);
    }

    public static void dismiss(PayManager payManager) {
        payManager.dismissDialog();
    }

    /**
     * getMessage gives the dialog text, onError reports pay-record failures, onFailure reports
     * authorization failures with a code, and onResult reports the final PayResult outcome.
     */
    public interface PayCallback {

        void onResult(boolean success);

        void onFailure(String code, String msg);

        String getMessage();

        void onError(String msg);
    }
}
