package app.user2;

/**
 * The signed-in user's account figures as the app server reports them (its "ext" part): times,
 * token, login type, id, coins and cash; level and vip come with the member info.
 */
public class UserInfoModel {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;
    public int level;
    public double balance;
    public boolean vip;
    public double amount;

    public UserInfoModel() {
    }

    public UserInfoModel(String systime, String ts, String token, int ltype, String uid, String sc,
                         int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
        this.balance = cash;
    }
}
