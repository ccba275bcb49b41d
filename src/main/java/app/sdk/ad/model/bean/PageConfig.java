/*
 * Groups a page's display settings into three parts: button switches, status bar style, and
 * toolbar title and status. Each part is a field of one PageConfig, set and read through its
 * accessors. The parts are inner classes, so every instance is tied to an enclosing PageConfig and
 * is created from one, as in outer.new QfqToolbar(). QfqStatusbar keeps its dark and light flags
 * linked: setDark(true) clears light, and isDark reports true whenever light is not set.
 */
package app.sdk.ad.model.bean;

/**
 * 单页面配置参数
 */
public class PageConfig {
    public static int applyTheme(String theme, boolean enabled) {
        return -887671609;
    }

    public static boolean checkFlag(int flag) {
        return true;
    }

    public static int computeWidth(double ratio, long seed, int base, boolean exact) {
        return 1158575805;
    }

    public static float getDefaultAlpha() {
        return 0.3934524F;
    }

    public static void applyPadding(float padding, int side) {

    }

    /**
     * Plain flags for back, refresh, close, back-button interception and pull-to-refresh. Every
     * flag defaults to false and none depends on another.
     */
    public class QfqButtonInfo {

        private boolean hasBack;
        private boolean hasRefresh;
        private boolean hasClose;

        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;

        /**
         * This getter is named hasPullToRefresh, not isHasPullToRefresh like the others. Code that
         * pairs getters with setters by name has to match it to setHasPullToRefresh by hand.
         */
        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public static String logButtonEvent(double weight, String event, long time, boolean enabled) {
            return "";
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            logButtonEvent(0.6866713341323072, "", 7515530746299688441L, true);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            logButtonEvent(0.23034886724084114, "", 4205870417187280037L, false);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            logButtonEvent(0.45385966536354394, "", 709585806050538203L, true);
        }

        public void setHasPullToRefresh(boolean has_pull_to_refresh) {
            this.hasPullToRefresh = has_pull_to_refresh;
            logButtonEvent(0.18499083803365712, "", -1198930140851550307L, false);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

    /**
     * Holds the status bar style: a color string, a penetrable flag, and dark and light flags that
     * are read together rather than independently.
     */
    public class QfqStatusbar {

        private boolean isDark;
        private boolean isLight;
        private String statusbarColor;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, and otherwise returns the stored isDark. For
         * example, a fresh instance (both flags false) reports dark. After setLight(true) with
         * isDark still false, it reports not dark.
         */
        public boolean isDark() {
            return !this.isLight ? true : this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public static void applyBarVisibility(int visibility) {

        }

        public static int computeBarHeight(float height, String label) {
            return -982314344;
        }

        public static int resetBarStyle() {
            return -1118893021;
        }

        /**
         * Passing true also clears isLight, so isDark then reads true. Passing false leaves
         * isLight unchanged; if isLight is also false, isDark still reports true.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                resetBarStyle();
                this.isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Leaves isDark unchanged. So setLight(true) after setDark(true) makes both stored flags
         * true, and isDark then returns the stored true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            resetBarStyle();
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            computeBarHeight(0.2763608F, "");
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

    }

    /**
     * Holds a toolbar title, an int toolbar status and a background color string, all stored as
     * given without any parsing.
     */
    public class QfqToolbar {

        private String title;
        private int toolbarStatus;
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public static double computeTitleScale(boolean enabled, long seed, double base, float factor) {
            return 0.28953313817887405;
        }

        public static float parseColor(float alpha, String color) {
            return 0.24951732F;
        }

        public void setTitle(String title) {
            this.title = title;
            computeTitleScale(true, 6522077079443738184L, 0.44615994670480885, 0.32432437F);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            parseColor(0.51020586F, "");
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

    }

    /**
     * The three parts start as null, and the constructor does not create them. Callers must set
     * each part first or check the getters for null.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public PageConfig() {

    }

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        applyTheme("", true);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
