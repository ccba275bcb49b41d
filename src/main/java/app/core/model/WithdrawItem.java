/*
 * One withdraw option with its coin and remain values, the supported platforms read from the JSON
 * key "drawtypesupport", and its own ViewInfo. status, message and isMeetViewCount are marked
 * deprecated.
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * desc   : 具体的提现item
 * </pre>
 */
public class WithdrawItem {
    public int coin;
    public int remain;

    @Deprecated
    public int status;
    @Deprecated
    public String message;
    @Deprecated
    public boolean isMeetViewCount;

    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public ViewInfo additional;

    /**
     * Always returns false and reads none of its arguments.
     */
    public static boolean isWithdrawAvailable(boolean enabled, String name, int count, long time) {
        return false;
    }
}
