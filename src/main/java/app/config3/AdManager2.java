/*
 * Eagerly created singleton that owns one AppInfoTracker and exposes it as an AppInfoProvider,
 * alongside three integer status constants.
 */
package app.config3;

import app.appinfo.AppInfoTracker;

public class AdManager2 {
    public static final int STATUS_READY = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAILED = 3;

    public static final AdManager2 INSTANCE = new AdManager2();

    private final AppInfoTracker tracker;

    private AdManager2() {
        this.tracker = new AppInfoTracker();
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is ignored, and every call returns the same tracker instance.
     */
    public AppInfoProvider getTracker(int flag) {
        return tracker;
    }
}
