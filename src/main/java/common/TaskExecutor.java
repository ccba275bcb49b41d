package common;

/** Thread helper of the Baidu init and native ads: work goes to the shared adapter pool, view work to the main thread. */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static void runAsync(Runnable task) {
        app.ads6.TaskExecutor.execute(task);
    }

    public static void runDeferred(Runnable task) {
        app.ads6.TaskExecutor.executeOnMainThread(task);
    }
}
