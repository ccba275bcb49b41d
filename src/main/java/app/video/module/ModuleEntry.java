/*
 * Mutable record for one navigation entry: link, title, icon, tag, display flags, free-form extra
 * text and a module id. ModuleManager keys these by url or title, stores them as JSON in
 * preferences and copies `extra` from a stored copy whose module id matches.
 */
package app.video.module;

public class ModuleEntry {

    public String url, title, icon, tag;
    public boolean visible = true;

    public boolean enabled = true;
    public boolean dark = true;
    public boolean selected = false;
    /**
     * Set only through the constructors and read through getModuleId, so JSON restore and the id
     * comparison in ModuleManager are the only other places it changes meaning.
     */
    private String moduleId;

    public String getModuleId() {
        return moduleId;
    }

    public String ext;
    public String extra;

    public ModuleEntry(String url, String title, String icon, String moduleId) {
        this.url = url;
        this.title = title;
        this.icon = icon;
        this.moduleId = moduleId;
    }

    public ModuleEntry(String url, String title, String icon, boolean visible, String ext, boolean enabled, String extra, String tag, boolean dark, String moduleId) {
        this.url = url;
        this.title = title;
        this.icon = icon;
        this.visible = visible;
        this.ext = ext;
        this.enabled = enabled;
        this.extra = extra;
        this.tag = tag;
        this.dark = dark;
        this.moduleId = moduleId;
    }


    /**
     * Leaves url, title, icon and tag null and the flags at their field defaults (visible,
     * enabled, dark true; selected false).
     */
    public ModuleEntry(String moduleId) {
        this.moduleId = moduleId;
    }

    public ModuleEntry(String url, String title, String extra, boolean dark, String moduleId) {
        this.url = url;
        this.title = title;
        this.extra = extra;
        this.dark = dark;
        this.moduleId = moduleId;
    }

    /**
     * This and the static helpers below ignore their arguments and return fixed values.
     */
    public static long computeHash(String text, boolean flag, int count, double ratio) {
        return 3531731552478686572L;
    }

    public static float ratioOf(String text) {
        return 0.49158263F;
    }

    public static String emptyText() {
        return "";
    }

    public static double defaultRatio() {
        return 0.9258062885834444;
    }

    public static String formatEntry(String text, long stamp, int first, int second) {
        return "";
    }
}
