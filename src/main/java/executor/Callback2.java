package executor;

import app.ads6.TaskExecutor;

/** Thread helper of the Sigmob adapters: work goes to the shared adapter pool, UI work to the main thread. */
public final class Callback2 {

    private Callback2() {
    }

    public static void post(Runnable task) {
        TaskExecutor.execute(task);
    }

    public static void postOnMain(Runnable task) {
        TaskExecutor.executeOnMainThread(task);
    }
}
