/*
 * Holds one VIP purchase option as read from JSON by Gson and turns its raw fields into display
 * values. The membership level is resolved from type once and cached, and the day count and
 * descriptions branch on that level, while the period and price texts come from the optional
 * subscription.
 */
package app.drama.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import app.subscription.SubscriptionPeriod;

import vch.qqf.common.utils.Base64Utils;

import app.drama.client.player.model.SourceTypes;

public class DramaVipOption implements Serializable {

    @SerializedName("type")
    public int type;

    @SerializedName("optionType")
    public int optionType;

    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;

    @SerializedName("amount")
    public double amount;

    @SerializedName("tag")
    public String tag;

    @SerializedName("countdown")
    private int countdown;   //倒计时 1：展示

    @SerializedName("subscribe")
    public SubscriptionPeriod subscribe;

    @SerializedName("channels")
    public ArrayList<String> channels;

    /**
     * Filled on the first call to getMembershipLevelEnum and reused afterwards, so a later change
     * to type is not picked up.
     */
    private SourceTypes.MembershipLevelEnum _levelEnum;
    public boolean _selected;

    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    public SourceTypes.MembershipLevelEnum getMembershipLevelEnum() {
        if (_levelEnum == null) {
            _levelEnum = SourceTypes.MembershipLevelEnum.fromType(type);
        }

        return _levelEnum;
    }

    /**
     * Multi-day options carry their length in vipTypeInterval; every other level uses the enum's
     * fixed day count, cast to int.
     */
    public int getRealDays() {
        switch (getMembershipLevelEnum()) {
            case DAY_MULTI:
                return vipTypeInterval;
            default:
                return (int) getMembershipLevelEnum().getDay();
        }
    }

    /**
     * A DAY_MULTI option shows its day count even when it also has a subscription; getDisplayDesc2
     * is the same minus the subscription branch.
     */
    public String getDisplayDesc() {
        if (getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
            return vipTypeInterval + "天会员";
        } else if (isRenewalSubscribe()) {
            return "订阅会员";
        } else {
            return getMembershipLevelEnum().getDesc();
        }
    }

    public String getDisplayDesc2() {
        if (getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
            return vipTypeInterval + "天会员";
        } else {
            return getMembershipLevelEnum().getDesc();
        }
    }

    /**
     * Joins the period number and its unit name, or returns an empty string without a
     * subscription.
     */
    public String getPeriodDayDesc() {
        if (subscribe == null) {
            return "";
        } else {
            return subscribe.period + subscribe.getPeriodTypeName();
        }
    }

    public boolean isDisplayCountdown() {
        return countdown == 1;
    }

    /**
     * BigDecimal.valueOf keeps the double's decimal form; stripping zeros and printing plainly
     * turns 30.0 into "30" and 12.50 into "12.5" before the decoded suffix is appended.
     */
    public String getSubscribeMoney() {
        if (subscribe != null && subscribe.option != null) {
            double option = subscribe.option.amount;
            return BigDecimal.valueOf(option).stripTrailingZeros().toPlainString() + Base64Utils.decodeStr("5YWD");
        } else {
            return "";
        }
    }
}
