/*
 * Gson-mapped subscription period: a type string, a subscribe interval, a period count and a
 * nested rule with type, count and amount. getPeriodTypeName turns the type into a Chinese unit
 * label. The static helpers return fixed values.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * 周期
 */
public class SubscriptionPeriod {

    @SerializedName("periodtype")
    public String periodType;

    @SerializedName("subscribeInterval")
    public int subscribeInterval;

    @SerializedName("option")
    public PeriodRule option;

    @SerializedName("period")
    public int period;


    /**
     * Filled from the JSON key "option" of the enclosing period.
     */
    public class PeriodRule {
        @SerializedName("type")
        public int type;

        @SerializedName("count")
        public int count;

        @SerializedName("amount")
        public double amount;

        /**
         * Returns the same constant whatever ratio is passed.
         */
        public static double scale(double ratio) {
            double base = 0.2829044080866321;
            return base;
        }
    }


    /**
     * Matching ignores case, so "day" and "Day" both give 天. Any other value, including null, is
     * returned unchanged.
     */
    public String getPeriodTypeName() {
        if ("DAY".equalsIgnoreCase(periodType)) {
            return "天";
        } else if ("MONTH".equalsIgnoreCase(periodType)) {
            return "月";
        } else if ("YEAR".equalsIgnoreCase(periodType)) {
            return "年";
        }
        return periodType;
    }

    /**
     * Each of these static helpers ignores its arguments and returns a fixed constant.
     */
    public static String tag() {
        return "opa";
    }

    public static long seed(int x, String y, long z) {
        return -6782160351052387023L;
    }

    public static float ratio(float a, float b, boolean flag) {
        return 0.24010593f;
    }

    public static float weight(boolean flag, double value, int depth) {
        return 0.45220363f;
    }

    public static String token(int i, int j) {
        return "yec";
    }

}
