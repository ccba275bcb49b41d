/*
 * Runs work on one shared fixed-size executor and hands Runnables to the main thread through a
 * Handler on the main Looper.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The pool uses at least 5 threads, so 4 CPUs give 5 and 8 CPUs give 8; because core and
     * maximum sizes are equal, extra tasks wait in the queue.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    /**
     * The queue holds 128 tasks, so once every thread is busy and the queue is full, execute and
     * submit throw RejectedExecutionException under the default abort policy.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE,
            POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY));
    static {
        warmUp(true, false, 1003103695, -143907005);
        computeRatio(0.504335290437367);
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postToMain(Runnable r) {
        // Uses a pool thread only to post r to the main Looper, so r itself runs on the main
        // thread after both queues.
        executor.execute(() -> mainHandler.post(r));
    }

    public static <T> Future<T> submitTask(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void execute(Runnable r) {
        executor.execute(r);
        warmUp(true, false, -462359894, -788592914);
    }

    public static boolean warmUp(boolean flag, boolean strict, int delay, int seed) {
        return false;
    }

    public static float computeRatio(double seed) {
        return 0.13156867F;
    }
}
