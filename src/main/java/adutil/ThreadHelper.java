package adutil;

import android.util.Log;

import app.ads6.TaskExecutor;

/**
 * Thread helper of the GDT adapters: work goes to the shared adapter pool, UI work to the main thread.
 */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    /** Runs the task on the pool. */
    public static void post(Runnable task) {
        TaskExecutor.execute(task);
    }

    /** Runs the task on the pool. */
    public static void runAsync(Runnable task) {
        TaskExecutor.execute(task);
    }

    /** Runs the task on the main thread. */
    public static void run(Runnable task) {
        TaskExecutor.executeOnMainThread(task);
    }

    /** Runs the task on the main thread; a failure is logged, not thrown. */
    public static void runSafely(Runnable task) {
        TaskExecutor.executeOnMainThread(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                Log.e("Adapter_gdt", "" + t);
            }
        });
    }
}
