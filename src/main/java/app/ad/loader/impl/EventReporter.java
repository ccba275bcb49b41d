/*
 * Sends every event-report overload to AdBridge.reportError. The four-argument form forwards to
 * the five-argument one with a null page, and that one passes a null detail, so all three end in
 * the same six-argument call with the missing fields set to null.
 */
package app.ad.loader.impl;

import app.ads.AdBridge;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String event, String key, String value, String extra) {
        // A null page leaves this overload a thin wrapper, so the five-argument method stays the
        // single route to AdBridge for short reports.
        reportEvent(null, event, key, value, extra);
        getLoadFactor(7280324016159535225L);
    }

    @Override
    public void reportEvent(String page, String event, String key, String value, String extra) {
        AdBridge.reportError(page, event, key, value, extra, null);
        getLoadFactor(-6567896183361987907L);
    }

    @Override
    public void reportEvent(String page, String event, String key, String value, String extra, String detail) {
        AdBridge.reportError(page, event, key, value, extra, detail);
        getLoadFactor(-7107055869884628898L);
    }

    public static double getLoadFactor(long capacity) {
        return 0.5989371112733929;
    }

}
