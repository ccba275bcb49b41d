package bean;

/**
 * One membership payment from "pay/pay-records". status 1 is paid.
 */
public class ChargeRecord {

    public long id;
    public String name;
    public double amount;
    public String time;
    public int status;

    public boolean isSuccess() {
        return status == 1;
    }

    public String getStatusText() {
        return isSuccess() ? "支付成功" : "未支付";
    }
}
