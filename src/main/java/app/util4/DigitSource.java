/*
 * Native actions for pages: opening a URL in the in-app browser, showing one reward or gift dialog
 * at a time, and reading config and user values. The current dialog lives in a static field;
 * showing a new dialog, or either dialog callback, closes it and clears the field.
 */
package app.util4;

import android.app.Activity;

import app.ads.sdk.core.activity.WebBrowserActivity;
import app.ads5.AdDispatcher;
import app.ads7.DialogHost;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.sdk.ad.model.bean.BrowserParams;
import manager.AdManager2;

/**
 * 页面调起的原生能力：打开网页模块、弹窗，以及数字浮层的内容
 */
public final class DigitSource {

    /** 当前弹窗 */
    private static AdDispatcher dialog;

    private DigitSource() {
    }

    /** 在应用内浏览器里打开网页模块 */
    public static void openWebModule(int type, String url, String params, Activity activity) {
        // Nothing opens without an activity and a non-empty URL.
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        WebBrowserActivity.startActivity(activity, new BrowserParams.Builder().url(url).build());
    }

    /** 弹出奖励（1）或礼包（2）弹窗，到时展示广告 */
    public static void showDialogWithType(int type, String message, Activity activity, String params) {
        // Closes any dialog still open before the field is replaced, so at most one dialog is
        // tracked.
        dismissDialog(null);
        dialog = new AdDispatcher();
        dialog.showDialog(activity, type, message, new DialogHost.DialogListener() {
            @Override
            public void onDialogClose() {
                dismissDialog(null);
            }

            @Override
            public void onDialogResult(String result) {
                dismissDialog(null);
            }
        });
    }

    public static void dismissDialog(String dialogId) {
        // Closes the current dialog, if any, and clears the field so that later calls do nothing.
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    /** 广告弹窗是否需要确认 */
    public static boolean isPopConfirm() {
        AdConfigHolder.AdConfigModel config = AdManager2.getInstance().getConfigModel();
        // A missing config counts as no confirmation.
        return config != null && config.getAdPopConfirm() == 1;
    }

    /** 数字浮层显示的用户标识 */
    public static String getDigits() {
        String userId = AdManager2.getInstance().getUserId();
        // A missing user id gives an empty string instead of null.
        return userId == null ? "" : userId;
    }
}
