package model;

/**
 * The user's yuanbao wallet from the app server: balance, what may be withdrawn, bound accounts.
 */
public class UserCoinInfo {
    public int yuanbao;
    public int draw;
    public Bind bind;

    /** Bound payout accounts (1 = bound). */
    public static class Bind {
        public int alipay;
        public int wechat;
    }
}
