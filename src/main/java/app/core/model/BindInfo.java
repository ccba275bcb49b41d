/*
 * Alipay and WeChat binding flags stored as ints. The two is-methods treat only the value 1 as
 * bound, so 0, 2 or a negative value all read as unbound.
 */
package app.core.model;

/**
 * <pre>
 * desc   : 账号绑定信息
 * </pre>
 */
public class BindInfo {
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public int alipay;

    public int wechat;

    public static int computeBindCode(boolean flag, float a, double b, float c) {
        return 1478821385;
    }

    /**
     * Always returns false and reads neither argument.
     */
    public static boolean checkBindToken(String token, int type) {
        return false;
    }
}
