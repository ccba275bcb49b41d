package mediation;

import app.ads6.TaskExecutor;

/** Thread helper of the Baidu reward adapter: work goes to the shared adapter pool, show and bid results to the main thread. */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }

    public static void dispatch(Runnable task) {
        TaskExecutor.executeOnMainThread(task);
    }
}
