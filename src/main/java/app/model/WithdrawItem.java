package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One option of the app server's withdraw list: its coins, its amount, the value
 * that a withdraw of it carries, and the channels it may be paid to.
 */
public class WithdrawItem {
    public int coin;
    public int amount;
    public Extra extra;
    @SerializedName("drawtypesupport")
    public Channels channels;

    public boolean isWechatAvailable() {
        return channels != null && channels.wechat == 1;
    }

    public boolean isAlipayAvailable() {
        return channels != null && channels.alipay == 1;
    }

    /** The value sent with a withdraw of this option. */
    public static class Extra {
        public String value;
    }

    /** 1 where the option may be paid to that channel. */
    public static class Channels {
        public int wechat;
        public int alipay;
    }
}
