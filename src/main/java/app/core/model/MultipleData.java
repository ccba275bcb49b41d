/*
 * Coin reward result: the coin amount, the multiplier info and the state after multiplying. Both
 * static methods return fixed values.
 */
package app.core.model;

/**
 * <pre>
 * desc   : 金币与翻倍结果实体
 * </pre>
 */
public class MultipleData {
    public int coin;
    public MultipleInfo multiple;
    public MultipleResult multipleAfterEntity;

    public static double computeRewardRatio(boolean flag, float rate, boolean flag2) {
        return 0.8083987747909533;
    }

    public static int computeRewardIndex(float rate) {
        return -1178171340;
    }
}
