package vch.qqf.common.loader;

/**
 * Reports a page event with its key, value and extra data.
 */
public interface QfqReportEventLoader {
    void reportEvent(String event, String key, String value, String extra);

    void reportEvent(String page, String event, String key, String value, String extra);

    void reportEvent(String page, String event, String key, String value, String extra, String detail);
}
