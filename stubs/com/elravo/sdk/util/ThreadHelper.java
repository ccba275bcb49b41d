package com.elravo.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the Noah ad SDK's thread helper (ad service): type 2 is the main thread, others a worker. */
public final class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private ThreadHelper() {
    }

    public static void post(int type, Runnable task) {
        postDelayed(type, task, 0);
    }

    public static void postDelayed(int type, Runnable task, long delayMs) {
        if (type == 2) {
            MAIN.postDelayed(task, delayMs);
        } else {
            MAIN.postDelayed(() -> WORKER.execute(task), delayMs);
        }
    }
}
