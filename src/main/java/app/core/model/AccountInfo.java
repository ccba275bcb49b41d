/*
 * Carries a user's account values, among them a token, cash and coin balances, a uid and time
 * strings, and is the type of ApiResponse.ext. Most setters store the value and then call one of
 * the static helpers below. Each helper returns a fixed value, reads none of its arguments, and
 * its result is dropped, so the field write is a setter's only lasting effect. setUid stores its
 * value and calls nothing.
 */
package app.core.model;

/**
 * <pre>
 * desc   : 用户账号信息
 * </pre>
 */
public class AccountInfo {

    private String token;

    /**
     * Cash is a double while coin is an int, so the two balances cannot be swapped without a
     * conversion.
     */
    private double cash;

    private int coin;

    private int ltype;

    private String sc;

    private String systime;

    private long today;

    private String ts;

    private String uid;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }


    public void setCash(double cash) {
        this.cash = cash;
        notifyAccountChanged(1553869362);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeAccountTotal(0.4856183F, 0.8854278082297178, -1447389563, "bcfmfq");
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        notifyAccountChanged(-1537936286);
    }

    public void setSc(String sc) {
        this.sc = sc;
        notifyAccountChanged(610101500);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        logAccountEvent("gyhc");
    }

    public void setToday(long today) {
        this.today = today;
        logAccountEvent("djkm");
    }

    public void setToken(String token) {
        this.token = token;
        logAccountEvent("tckjubdila");
    }

    public void setTs(String ts) {
        this.ts = ts;
        notifyAccountChanged(-672412291);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the same float on every call without reading value, and changes no state.
     */
    public static float notifyAccountChanged(int value) {
        return 0.12809318F;
    }

    /**
     * Always returns true and never reads tag.
     */
    public static boolean logAccountEvent(String tag) {
        return true;
    }

    /**
     * Returns a fixed float whatever enabled is.
     */
    public static float computeAccountScore(boolean enabled) {
        return 0.71324533F;
    }

    /**
     * Returns one fixed long regardless of its four arguments; setCoin discards it.
     */
    public static long computeAccountTotal(float rate, double amount, int count, String label) {
        return 5074186280946942741L;
    }

    /**
     * Returns a fixed int; none of the four arguments is read.
     */
    public static int computeAccountIndex(int index, String name, boolean flag, int count) {
        return 1497664736;
    }
}
