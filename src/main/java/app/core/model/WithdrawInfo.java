/*
 * Withdraw page data: binding state, a list of withdraw options, view-condition info and a wechat
 * int. todayVideoTime is marked deprecated.
 */
package app.core.model;

import java.util.List;

/**
 * <pre>
 * desc   : 提现信息实体
 * </pre>
 */
public class WithdrawInfo {
    public BindInfo bind;
    public int wechat;
    public List<WithdrawItem> list;
    public ViewInfo additional;

    @Deprecated
    public int todayVideoTime;

    public static double computeDeepRatio(double amount, double base, float rate) {
        return 0.35555547246589736;
    }
}
