/*
 * Shows a withdrawal dialog for a coin balance and a withdrawal amount passed in the launching
 * intent, then fetches the payout account asynchronously. Closing and withdrawing stay locked
 * until that fetch sets infoLoaded. A withdraw tap goes straight to the result screen when the
 * balance can't cover the amount. Otherwise it checks that the chosen account kind is bound,
 * verifies it first through the auth config when it is not, and then requests the withdrawal. A
 * successful request opens YuanBaoWithdrawResultDialog with the remaining balance and finishes
 * this screen, while the back key is swallowed throughout.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.user2.UserProfile;
import callback.ItemTypeProvider;
import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;
import codec.StringDecoder;
import app.common2.AdUrlBuilder;
import app.common2.Logger;
import app.client.core.ui.base.BaseActivity2;
import app.sdk2.ServiceLocator;
import user.info.UserInfoViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 收益提现(元宝)
 */
public class YuanBaoWithdrawDialog extends BaseActivity2 {

    /**
     * Set only at the end of onAccountLoaded; until then a close tap does not finish the dialog
     * and a withdraw tap returns at once.
     */
    private boolean infoLoaded;
    /**
     * Balance read from an intent extra, default 0. It is shown raw in tv_coin, shown divided by
     * 10000 in tv_money, and reduced by the withdrawn amount when the result screen opens.
     */
    private int coinBalance;
    /**
     * Requested amount from an intent extra, default 0; a withdrawal is requested only when it is
     * positive and no larger than coinBalance.
     */
    private int withdrawAmount;
    /**
     * Null until onAccountLoaded runs; comparing it with a decoded constant picks account type 2
     * or 1 and the label and icon shown.
     */
    private String payAccount;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // 元宝余额
        this.coinBalance = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        resetIcon();
        this.withdrawAmount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        setTextView(R.id.tv_coin, String.valueOf(this.coinBalance));
        // 拉取提现账号
        ServiceLocator.getConfigService().fetchAccount(this::onAccountLoaded);
        updateSwitch();
        // 可提现金额
        SpannableStringBuilder builder = new SpannableStringBuilder(formatAmount(this.coinBalance, 4));
        // The appended suffix is drawn at 18dp, because the size flag of AbsoluteSizeSpan is true.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_money, builder);
        setLoading(false);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        resetIcon();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        resetIcon();
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open, and onBackPressed is empty too, so the
        // close icon and a successful withdrawal are the ways this code finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 禁止返回
            return true;
        }
        setBusy(false, -1650599178, -1183877643942882369L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // ==== 关闭 ====

    private void onCloseClick() {
        // While the account fetch is pending, a close tap leaves the dialog open.
        if (infoLoaded) {
            finish();
        }
        setBusy(true, -1698602829, 1186366239085632743L);
    }

    // ==== 提现 ====

    private void onWithdrawClick() {
        if (!infoLoaded) {
            return;
        }
        // An amount larger than the balance becomes 0: for example, balance 500 and amount 3000
        // give 0, which opens the result screen instead of requesting.
        int coins = coinBalance < withdrawAmount ? 0 : withdrawAmount;
        // 无法提现
        if (coins <= 0) {
            resetIcon();
            // The result screen receives 0 here, so it takes its branch for a non-positive value.
            startResultActivity(coins);
        } else {
            UserProfile userProfile = ServiceLocator.getUserService().getUserInfo();
            // A match with the constant selects type 2 and the isAlipayBound check below; any
            // other value selects type 1 and the isWechatBound check.
            int accountType = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payAccount) ? 2 : 1;
            logEvent(7351222740759147887L, -1779297850);
            if (userProfile != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payAccount) && userProfile.isAlipayBound()) {
                requestWithdraw(accountType);
            } else if (userProfile != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payAccount) && userProfile.isWechatBound()) {
                requestWithdraw(accountType);
            } else {
                // Reached when there is no profile or the matching account kind is not bound; the
                // account is verified first, and onVerifyResult decides whether to withdraw.
                setBusy(false, -1883008894, 2071933210076937435L);
                ServiceLocator.getAuthConfig().verifyAccount(hostRef.get(), payAccount, (success, message) -> onVerifyResult(accountType, success, message));
            }
        }
        updateSwitch();
    }

    /**
     * After verification succeeds it requests the withdrawal with the type chosen earlier; on
     * failure it only logs, leaving the dialog open for another tap.
     */
    private void onVerifyResult(int accountType, boolean success, String message) {
        if (success) {
            setLoading(true);
            requestWithdraw(accountType);
        } else {
            Logger.logError(message);
        }
        resetIcon();
    }

    /**
     * Starts the withdrawal request for the given account type; the callback runs later, so this
     * method returns before any result.
     */
    private void requestWithdraw(int accountType) {
        UserInfoViewModel.getHolder().loadYuanbao(accountType, new ItemTypeProvider<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when the key is absent, which leaves the balance unchanged.
                    int withdraw = (data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0);
                    // Remaining balance passed on: for example, 12000 minus a withdrawal of 3000
                    // gives 9000.
                    int balance = getCoinBalance(YuanBaoWithdrawDialog.this) - withdraw;
                    launchResult(YuanBaoWithdrawDialog.this, balance);
                    getStatusText(false);
                    YuanBaoWithdrawView.reportWithdraw(withdraw, balance);
                }
                // Runs on every success, so a null payload still closes the dialog without opening
                // the result screen.
                YuanBaoWithdrawDialog.this.finish();
            }

            @Override
            public void onError(String errorMsg) {
                // On error the dialog stays open and infoLoaded stays true, so the user can tap
                // withdraw again.
                Logger.logError(errorMsg);
                checkMessage(0.6643710142567655, "");
            }

            public static boolean isValid(int code, long time, int count, double value) {
                return true;
            }

            public static boolean checkMessage(double value, String message) {
                return true;
            }

            public static float getProgress(int code, double value, int count, String message) {
                return 0.14500844F;
            }

            public static float getRatio() {
                return 0.7018413F;
            }

            public static String getStatusText(boolean enabled) {
                return "";
            }
        });
        resetIcon();
    }

    /**
     * Opens the result screen with the given balance, the requested amount and payAccount as
     * extras; it does not finish this activity itself.
     */
    private void startResultActivity(int balance) {
        Intent intent = new Intent(hostRef.get(), YuanBaoWithdrawResultDialog.class);
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(3325520152662378475L, 1434105203);
        startActivity(intent
                .putExtra(extraKey, balance)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), withdrawAmount)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), payAccount));
    }

    // ==== 工具 ====

    public static void launchResult(YuanBaoWithdrawDialog activity, int balance) {
        activity.startResultActivity(balance);
    }

    public static int getCoinBalance(YuanBaoWithdrawDialog activity) {
        return activity.coinBalance;
    }

    public static double updateSwitch() {
        return 0.07611891817609073;
    }

    public static String logEvent(long j, int i) {
        return "";
    }

    public static int setLoading(boolean loading) {
        return 1791562359;
    }

    public static long setBusy(boolean busy, int i, long j) {
        return 5919014125478762424L;
    }

    /**
     * Divides by 10000, floors to the given digits and drops trailing zeros: with 4 digits, 12345
     * gives 1.2345, 10000 gives 1 and 0 gives 0.
     */
    private String formatAmount(float amount, int digits) {
        return BigDecimal.valueOf(amount / 10000.0).setScale(digits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    // ==== 加载 ====

    public static float resetIcon() {
        return 0.9148735F;
    }

    /**
     * Callback of fetchAccount. It takes the account from the payload, falling back to a decoded
     * default when the payload or key is missing, then builds the description and info line for
     * that account kind.
     */
    private void onAccountLoaded(JSONObject data) {
        // 账号
        this.payAccount = data == null ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        setBusy(false, 1971933423, -6565879353825762524L);
        boolean isAlipay = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.payAccount);
        // 提现文本
        SpannableStringBuilder tvDescBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The requested amount is formatted by AdUrlBuilder.build and coloured with a colour
        // parsed from a decoded string; Color.parseColor throws on a value it can't parse.
        tvDescBuilder.append(AdUrlBuilder.build(withdrawAmount), new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setBusy(true, 811446125, -2757292051668364447L);
        tvDescBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvDescBuilder.append(isAlipay ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).
                append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_desc, tvDescBuilder);
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(isAlipay ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetIcon();
        Drawable icon = ResourcesCompat.getDrawable(getResources(),
                isAlipay ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
        // setCompoundDrawables uses the drawable's own bounds, so without this call the icon would
        // draw at zero size.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvInfo.setCompoundDrawables(null, null, icon, null);
        // Set last, after the views are filled, to unlock the close and withdraw taps.
        this.infoLoaded = true;
        logEvent(2547976632571714444L, 2013012800);
    }
}
