package com.apm.applog;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.header.HeaderCallback;

/**
 * Stand-in for the AppLog analytics SDK (outside code, not available): keeps the events it is given
 * in memory until flush() hands them on, and holds the header callback.
 */
public final class AppLog {

    private static AppLog instance;
    private static HeaderCallback headerCallback;

    private final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> flushed = new ArrayList<>();

    private AppLog() {
    }

    public static synchronized AppLog getInstance(Context context) {
        if (instance == null) {
            instance = new AppLog();
        }
        return instance;
    }

    public static HeaderCallback getHeaderCustomCallback() {
        return headerCallback;
    }

    public static void setHeaderCustomCallback(HeaderCallback callback) {
        headerCallback = callback;
    }

    public synchronized void onEventV3(String event, Bundle params) {
        events.add(new Object[]{event, params});
    }

    public synchronized void flush() {
        flushed.addAll(events);
        events.clear();
    }

    /** Events handed on by flush(), oldest first: {name, params}. */
    public synchronized List<Object[]> getFlushedEvents() {
        return new ArrayList<>(flushed);
    }
}
