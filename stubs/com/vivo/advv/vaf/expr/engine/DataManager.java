package com.vivo.advv.vaf.expr.engine;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the vivo ad SDK's template expression data (ad service): the items expressions read. */
public class DataManager {

    private final List<Object> data = new ArrayList<>();

    public void replaceData(List<Object> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public List<Object> getData() {
        return data;
    }
}
