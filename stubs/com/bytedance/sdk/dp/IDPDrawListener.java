package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

/** Stand-in for the draw (vertical video feed) widget's listener, quiz mode included. */
public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    /** Quiz mode: the page's video title when it is selected. */
    public void onPageSelected(int position, String videoTitle) {
    }

    /** Quiz mode: the layout inflated over each video for its question. */
    public int getQuizLayoutId() {
        return 0;
    }

    /** Quiz mode: binds the question's answers into the inflated quiz view. */
    public void onQuizBindData(View view, List<String> answers, int correctIndex, int jumpOption,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }
}
