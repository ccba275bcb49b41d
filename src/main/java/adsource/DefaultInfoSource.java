package adsource;

import android.app.Activity;

import java.util.Map;

import viewprobe.ViewInfoCollector;

/** Collects an ad screen's activity and what its window shows. */
public class DefaultInfoSource implements AdInfoSource {

    @Override
    public Map<String, Object> load(Activity activity) {
        Map<String, Object> info = new ViewInfoCollector().collect(activity.getWindow().getDecorView());
        info.put("activity", activity.getClass().getName());
        return info;
    }
}
