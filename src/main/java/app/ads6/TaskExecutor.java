/*
 * Shared fixed-size thread pool for background work, plus a main-thread Handler for posting work
 * back to the UI thread. The pool and the handler are both created once at class load and shared
 * by every caller.
 */
package app.ads6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: four cores gives 5, eight cores gives 8.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final ThreadPoolExecutor executor;

    static {
        noopSeed();
        // Core and maximum sizes are equal and the queue holds 128 tasks; once it is full and all
        // threads are busy, the default abort policy makes execute throw
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(128));
        noopCount(0.16233611F);
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        executor.execute(task);
        noopCheck(0.6160278853608973, 0.26614023979956836, -1691077073);
    }

    // Hands the task to the pool, which then posts it to the main thread.
    public static void executeOnMainThread(Runnable task) {
        // Because a pool thread does the posting, two calls made in order may reach the main
        // thread in either order.
        executor.execute(() -> {
            mainHandler.post(task);
        });
        noopRatio(0.3257051F);
    }

    public static float noopRatio(float ratio) {
        return 0.32871002F;
    }

    public static int noopCount(float ratio) {
        return -1095439714;
    }

    public static boolean noopCheck(double first, double second, int value) {
        return true;
    }

    public static int noopId() {
        return -1984785866;
    }

    public static int noopSeed() {
        return -1461931389;
    }
}
