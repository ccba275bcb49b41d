/*
 * Describes where a task leads: a name, a url, extra JSON data and a package name, which Gson maps
 * from the JSON key "package".
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * <pre>
 * desc   : 任务所进入的目标
 * </pre>
 */
public class ActionTarget {
    public String name;
    public String url;
    public JSONObject ext;
    @SerializedName("package")
    public String packageName;

    /**
     * Returns a fixed double.
     */
    public static double computeTargetScore() {
        return 0.37533270134664276;
    }

}
