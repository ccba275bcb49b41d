package com.bytedance.sdk.dp;

/** Stand-in for the drama home widget's parameters. */
public class DPWidgetDramaHomeParams {
    boolean showPageTitle = true;
    boolean showBackBtn;
    DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }
}
