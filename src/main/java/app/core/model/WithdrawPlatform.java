/*
 * Payout platforms a withdraw option supports. Gson maps the JSON keys "zhifubao" and "weixin"
 * onto alipay and wechat.
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * desc   : 提现平台
 * </pre>
 */
public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    /**
     * Both static methods return fixed values and ignore their arguments.
     */
    public static int computeWithdrawCode(int code, boolean enabled, float rate) {
        return -1811161256;
    }

    public static float computeWithdrawRatio(float rate, String name) {
        return 0.54969645F;
    }
}
