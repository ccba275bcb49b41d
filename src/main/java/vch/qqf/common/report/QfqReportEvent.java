/*
 * Static facade that forwards event reports to one QfqReportEventLoader set through init. Until
 * init is given a non-null loader, every report is silently dropped.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    /**
     * Shared by all three overloads; a later init replaces it, and init(null) turns reporting off
     * again.
     */
    private static QfqReportEventLoader sLoader;

    public static void init(QfqReportEventLoader loader) {
        sLoader = loader;
    }

    /**
     * Each overload passes its arguments unchanged to the loader overload with the same parameter
     * count.
     */
    public static void reportEvent(String name, String moduleName, String locName, String event) {
        if (sLoader != null) {
            sLoader.reportEvent(name, moduleName, locName, event);
        }
    }

    public static void reportEvent(String name, String moduleName, String locName, String event, String extInfo) {
        if (sLoader != null) {
            sLoader.reportEvent(name, moduleName, locName, event, extInfo);
        }
    }

    public static void reportEvent(String name, String moduleName, String locName, String event, String extInfo, String eventVal) {
        if (sLoader != null) {
            sLoader.reportEvent(name, moduleName, locName, event, extInfo, eventVal);
        }
    }
}
