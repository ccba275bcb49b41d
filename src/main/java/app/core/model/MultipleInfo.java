/*
 * Multiplier value plus a code string that Gson reads from the JSON key "multiplecode". The static
 * methods return fixed values, and logMultipleEvent does nothing.
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * desc   : 倍数相关数据实体
 * </pre>
 */
public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static long computeMultipleSeed(float ratio) {
        return 2936719480955456012L;
    }

    public static void logMultipleEvent(double value, float scale, double weight, long time) {
    }

    public static int checkMultipleStatus(long id, boolean enabled, long timestamp, float rate) {
        return 2014640618;
    }
}
