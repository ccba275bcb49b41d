/*
 * Runs work on one shared fixed-size thread pool. It can also hand a task to the Android main
 * thread: a hop queued on that pool posts the task to a main-looper Handler. Both paths use the
 * same executor, so a busy pool also delays main-thread posts.
 */
package ks.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncRunner {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Never fewer than 5 threads: 4 CPUs gives 5 and 8 CPUs gives 8. Core equals max, so the pool
     * never grows past this. Once the 128-slot queue fills, execute throws
     * RejectedExecutionException under the default policy.
     */
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            CORE_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void postToMain(Runnable runnable) {
        EXECUTOR.execute(() -> {
            MAIN_HANDLER.post(runnable);
        });
    }

    public static String describe(boolean forceWarmup, boolean reuseSeed, float loadHint, boolean prefetchHint) {
        return "";
    }
}
