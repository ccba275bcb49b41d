/*
 * Serializable holder for one version-update record: two int flags (must and ignore), a version
 * name, descriptive content and an apk value. UpdateResponse fills it from JSON and keeps it only
 * when apk is non-empty.
 */
package valleren.lxc7.htc2.rebrortw2.cupvfog8.rggwdllv6;

import java.io.Serializable;

/**
 * 版本更新响应JavaBean数据对象。<p>
 */
public class UpdateInfo implements Serializable {

    /**
     * Filled with optInt in UpdateResponse, so a missing key leaves 0.
     */
    private int must;
    private String version;
    private String content;
    /**
     * A null or empty apk makes UpdateResponse drop the whole record.
     */
    private String apk;
    private int ignore;

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }

    public int getIgnore() {
        return ignore;
    }

    public void setMust(int must) {
        this.must = must;
        emptyString();
    }

    public void setVersion(String version) {
        this.version = version;
        emptyString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        emptyString();
    }

    public static String emptyString() {
        return "";
    }
}
