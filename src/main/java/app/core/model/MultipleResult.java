/*
 * Multiplier button state, coin amounts before and after multiplying, the total coin, and a
 * double-valued multiplier.
 */
package app.core.model;

/**
 * <pre>
 * desc   : 倍数相关数据实体
 * </pre>
 */
public class MultipleResult {

    /**
     * Defaults to -1 rather than 0. isDoubling is true only when this field is 2, so neither the
     * default nor 0 counts as doubling.
     */
    public int multipleBtnStatus = -1;

    /**
     * 是否正在翻倍中
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public double multipleVector;

    /**
     * 目标加倍的金币数目
     */
    public int afterMultipleCoin;

    /**
     * 倍数前的金币
     */
    public int beforeMultipleCoin;
    public int totalCoin;


    public static long computeMultipleDelay(boolean flag, double value) {
        return 4672012231049191760L;
    }

    public static float computeMultipleRatio() {
        return 0.30228496F;
    }

    public static String describeMultiple(double value, boolean flag, boolean flag2, float rate) {
        return "gvlvf";
    }
}
