/*
 * Runs a yuanbao withdrawal dialog. initWithBundle subscribes showBalance to the shared
 * UserInfoViewModel holder, which caches balance and draw limit and renders them, then fetches
 * user info. On a non-null result it requests login info, stores the pay way, and only then binds
 * the confirm button, so payWay is set before any withdrawSelected call. Confirm converts the
 * checked option from yuan to yuanbao, checks it against balance and limit, then submits directly
 * or after authorization. onDestroy removes the observer.
 */
package app.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;
import app.common2.Logger;
import app.sdk2.ServiceLocator;
import callback.ItemTypeProvider;
import model.UserCoinInfo;
import user.info.UserInfoViewModel;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现の对话框
 */
public class WithdrawDialogActivity extends BaseActivity2 {
    /**
     * Copied from the last non-null UserCoinInfo seen by showBalance and 0 before that, so every
     * option fails the balance check until a balance arrives.
     */
    private int yuanbaoCount;
    private int drawLimit;
    /**
     * Yuanbao per yuan, used both to format the balance and to turn the 100/200/300 options into
     * 1,000,000/2,000,000/3,000,000 yuanbao.
     */
    private final float yuanRatio = 10000;
    /**
     * Set only through setPayWay from the "loginWay" field of login info, defaulting to "wechat";
     * it is null until that response arrives.
     */
    private String payWay;

    public WithdrawDialogActivity() {
        trackStep("kep");
    }

    public static int setLoading(boolean lock, boolean clearFlag, boolean forceUpdate) {
        return -1844065678;
    }

    public static String trackStep(String step) {
        return "djleolbbnb";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    @Override
    public void onDestroy() {
        // Drops the observer registered in initWithBundle so this activity stops receiving holder
        // updates once it is torn down.
        UserInfoViewModel.getHolder().unobserve(this);
        super.onDestroy();
        setLoading(true, false, true);
    }

    /**
     * A null ue keeps the cached values and re-renders them. Counts of 10000 or more are shown in
     * yuan followed by a 15dp unit string; smaller counts are shown raw. For example 123456
     * becomes "12.3456", and 100000 becomes "10".
     */
    private void showBalance(UserCoinInfo ue) {
        if (ue != null) {
            trackStep("mwveglu");
            this.yuanbaoCount = ue.yuanbao;
            drawLimit = ue.draw;
        }

        StyleSpan style = new StyleSpan(Typeface.BOLD);
        trackStep("iwpepkmyx");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Dividing an int by 10000 at scale 4 is exact, so FLOOR never drops digits.
        // stripTrailingZeros can leave an exponent form such as 1E+1, and toPlainString turns that
        // back into "10".
        if (yuanbaoCount >= yuanRatio) {
            builder.append(
                    BigDecimal.valueOf(yuanbaoCount)
                            .divide(BigDecimal.valueOf(yuanRatio), 4, RoundingMode.FLOOR)
                            .stripTrailingZeros().toPlainString(), style, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(getStringByName("5YWD"),
                    new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(String.valueOf(yuanbaoCount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        trackStep("wump");

        setTextView(R.id.tv_yuanbao, builder);
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // Every UserCoinInfo the holder delivers runs through showBalance, which also refreshes
        // the values withdrawSelected validates against.
        UserInfoViewModel.getHolder().observe(this, ue -> showBalance(ue));
        UserInfoViewModel.getHolder().fetchInfo(new ItemTypeProvider<UserCoinInfo>() {
            @Override
            public void onSuccess(UserCoinInfo ue) {
                // With null info, or on onError, the confirm button is never bound here, so
                // pressing it does nothing.
                if (ue != null) {
                    ServiceLocator.getConfigService().requestLoginInfo(s -> {
                        applyLoginWay(s);
                    });
                } else {
                    formatCode(-5551036960567661662L, 209688848, -5632897953308746540L);
                    Logger.showMessage("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            public static boolean isExpired(double start, boolean strict, double end) {
                return false;
            }

            @Override
            public void onError(String s) {
                Logger.showMessage("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                isExpired(0.19097581200443736, false, 0.4116680832744538);
            }

            private void applyLoginWay(JSONObject data) {
                // Both a null response and a missing key fall back to "wechat". The pay way must
                // be stored before the button is bound, because withdrawSelected and getPayType
                // read it.
                setPayWay(WithdrawDialogActivity.this, data != null ? data.optString("loginWay", "wechat") : "wechat");
                initConfirmButton(WithdrawDialogActivity.this);
                markReady(true, "xnxht", 0.11577088F);
            }

            public static void adjust(float ratio, int count, double base) {
            }

            public static String formatCode(long first, int index, long last) {
                return "xbofadwedg";
            }

            public static void markReady(boolean ready, String tag, float progress) {
            }

            public static int nextCode(int code) {
                return 1007776791;
            }
        });
        setLoading(false, true, true);
        /*关闭*/
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> {
            closePage();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
            BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
        });
    }

    public static void initConfirmButton(WithdrawDialogActivity activity) {
        activity.bindConfirmButton();
    }

    private void closePage() {
        finish();
    }

    /**
     * Maps the checked radio id to a yuan amount. When nothing is checked (-1), withdrawY stays 0
     * and the selection message is shown. For example, rb_200 needs 2,000,000 yuanbao; with a
     * balance of 2,500,000 and a draw limit of 1,000,000, the balance check passes and the limit
     * message is shown.
     */
    private void withdrawSelected(RadioGroup group) {
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        setLoading(false, true, false);
        int withdrawY = 0;
        switch (checkedRadioButtonId) {
            case R.id.rb_100: {
                withdrawY = 100;
                break;
            }
            case R.id.rb_200: {
                withdrawY = 200;
                joinKey("dklipmciwq", "lhugkk", true, 0.3287140198891564);
                break;
            }
            case R.id.rb_300: {
                withdrawY = 300;
                break;
            }
        }

        if (withdrawY > 0) {
            // At most 300 * 10000 = 3,000,000, well within int range.
            int needYuanbao = (int) (withdrawY * yuanRatio);
            computeKey(1859679771, 0.37075174867193916);
            if (yuanbaoCount < needYuanbao) {
                Logger.showMessage("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            } else if (needYuanbao > drawLimit) {
                Logger.showMessage("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            } else {
                setLoading(false, true, false);
                //是否绑定了授权，好,继续正常提交流程
                if (UserInfoViewModel.getHolder().isBound(payWay)) {
                    requestWithdraw();
                } else {
                    //请求授权
                    ServiceLocator.getAuthConfig().startAuth(hostRef.get(), payWay, (isSuc, msg) -> {
                        handleWithdrawResult(isSuc, msg);
                    });
                }
            }
        } else {
            trackStep("jhhkiwd");
            Logger.showMessage("6K+36YCJ5oup5o+Q546w6YeR6aKd");
        }
    }

    public static long computeKey(int limit, double threshold) {
        return -7914826757680147025L;
    }

    /**
     * Authorization success continues to submission. Failure only logs the message, and the dialog
     * stays open for another try.
     */
    private void handleWithdrawResult(boolean isSuc, String msg) {
        if (isSuc) {
            setLoading(false, false, false);
            requestWithdraw();
        } else {
            Logger.logError(msg);
        }
    }

    /**
     * Sends only the pay type code from getPayType. On success it shows a message and closes the
     * dialog; on error it logs and leaves the dialog open.
     */
    private void requestWithdraw() {
        UserInfoViewModel.getHolder().loadYuanbao(
                getPayType(), new ItemTypeProvider<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject value) {
                        Logger.showMessage("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                        isPending();
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        Logger.logError(msg);
                        isPending();
                    }

                    public static float scaleRatio(int first, int second, float factor) {
                        return 0.050587654F;
                    }

                    public static double weigh(float ratio, long time, boolean flag) {
                        return 0.9127853395849268;
                    }

                    public static boolean isPending() {
                        return false;
                    }
                });
        trackStep("untedsgsxb");
    }

    /**
     * Reached only from applyLoginWay, so clicks are handled only after payWay has been assigned.
     */
    private void bindConfirmButton() {
        RadioGroup rgbWithdraw = findViewById(R.id.rgb_withdraw);

        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> {
            withdrawSelected(rgbWithdraw);
        });
    }

    public static String joinKey(String first, String second, boolean flag, double weight) {
        return "jpfu";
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
    public int getThemeColor() {
        return 0;
    }

    /**
     * Static writer for payWay, used from the anonymous fetch callback; it returns the value it
     * stored.
     */
    public static String setPayWay(WithdrawDialogActivity activity, String payWay) {
        activity.payWay = payWay;
        return payWay;
    }

    /**
     * "alipay" maps to 2, and anything else maps to 1, including "wechat" and null
     * ("alipay".equals tolerates null).
     */
    private int getPayType() {
        return "alipay".equals(payWay) ? 2 : 1;
    }
}
