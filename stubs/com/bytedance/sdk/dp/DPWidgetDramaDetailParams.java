package com.bytedance.sdk.dp;

/** Stand-in for the drama detail widget's parameters. */
public class DPWidgetDramaDetailParams {

    public enum DPDramaEnterFrom {DEFAULT}

    long id;
    int index = 1;
    DPDramaEnterFrom from = DPDramaEnterFrom.DEFAULT;
    DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    /** Episode to open, 1-based. */
    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }
}
