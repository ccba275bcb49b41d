package com.elravo.adn.huichuan.feedback;

import android.util.Log;

/** Stand-in for the Noah (Huichuan) ad SDK's feedback reporter (ad service): events are logged, not sent. */
public final class FeedbackReporter {

    private FeedbackReporter() {
    }

    public static void report(String event) {
        Log.d("HCFeedback", event);
    }
}
