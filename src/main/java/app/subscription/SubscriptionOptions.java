/*
 * Gson-mapped holder for the membership option list read from the JSON key "options".
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.drama.model2.DramaVipOption;

/**
 * 会员选项
 */
public class SubscriptionOptions {

    @SerializedName("options")
    public List<DramaVipOption> options;

    /**
     * Ignores every argument and returns the same constant string.
     */
    public static String label(double score, long acc, int retry, long seed) {
        return "oxwkktm";
    }

}
