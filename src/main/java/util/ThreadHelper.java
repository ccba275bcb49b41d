/*
 * Runs tasks either on one shared cached thread pool or on the main thread through a Handler.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程与主线程任务
 */
public final class ThreadHelper {

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    /** 在后台线程执行 */
    public static void runAsync(Runnable task) {
        WORKER.execute(task);
    }

    /** 在主线程执行，已在主线程时直接执行 */
    public static void runOnMain(Runnable task) {
        // When the caller is already on the main looper, the task runs at once and synchronously;
        // otherwise it is queued behind the messages already pending on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
