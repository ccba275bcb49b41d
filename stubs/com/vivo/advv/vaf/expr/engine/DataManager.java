package com.vivo.advv.vaf.expr.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vivo ad SDK's template expression data (ad service): the items expressions read,
 * and the named values that 'data.key' reads and writes.
 */
public class DataManager {

    private final List<Object> data = new ArrayList<>();
    private final Map<String, Object> values = new HashMap<>();

    public void replaceData(List<Object> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public List<Object> getData() {
        return data;
    }

    public Object getData(String key) {
        return values.get(key);
    }

    public void setData(String key, Object value) {
        values.put(key, value);
    }
}
