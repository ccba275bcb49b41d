package pay;

/**
 * The user's membership as the app settings hand it to their listeners (member flag, days left,
 * level, expiry, auto-renewal and its amount), and the outcome of a membership payment (success).
 */
public class PayResult {
    public boolean success;
    public boolean vip;
    public int days;
    public boolean trial;
    public String levelDesc;
    public String expireDate;
    public boolean renewal;
    public double amount;

    public boolean isTrial() {
        return trial;
    }

    public boolean isRenewal() {
        return renewal;
    }

    public double getAmount() {
        return amount;
    }
}
