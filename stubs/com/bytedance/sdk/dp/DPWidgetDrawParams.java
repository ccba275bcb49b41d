package com.bytedance.sdk.dp;

import android.view.View;

/** Stand-in for the draw (vertical video feed) widget's parameters. */
public class DPWidgetDrawParams {
    boolean hideClose;
    View.OnClickListener closeListener;
    int adOffset;
    int titleTopMargin;
    boolean hideFollow;
    boolean hideChannelName;
    boolean showGuide = true;
    int quizMode;
    int drawContentType = 1;
    int drawChannelType;
    IDPAdListener adListener;
    IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        adOffset = offset;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        titleTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        hideFollow = hide;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        hideChannelName = hide;
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean show) {
        showGuide = show;
        return this;
    }

    public DPWidgetDrawParams quizMode(int mode) {
        quizMode = mode;
        return this;
    }

    /** 1 video, 2 live preview, 3 live. */
    public DPWidgetDrawParams drawContentType(int type) {
        drawContentType = type;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        drawChannelType = type;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        adListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
