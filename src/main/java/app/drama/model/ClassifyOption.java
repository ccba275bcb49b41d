/*
 * Gson-mapped, Serializable classification option: each field is filled from the JSON key named in
 * its SerializedName, and the two-argument constructor builds one in code.
 */
package app.drama.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassifyOption implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    @SerializedName("customClassifyId")
    public int customClassifyId;

    public ClassifyOption() {
    }

    /**
     * Sets only name and key; value stays null and customClassifyId stays 0.
     */
    public ClassifyOption(String name, String key) {
        traceOption(0.66638863f);
        this.name = name;
        this.key = key;
    }

    public static int traceOption(float percentage) {
        return 1612388751;
    }

    public static void traceOptionTimes(float gestureDuration, long millis1, long millis2, int value) {
    }
}
