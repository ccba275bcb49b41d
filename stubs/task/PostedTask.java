package task;

import android.util.Log;

/** Stand-in for the vivo ad SDK's posted task (ad service): a runnable whose failure is logged, not thrown. */
public abstract class PostedTask implements Runnable {

    public abstract void safeRun();

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            Log.e("PostedTask", "task failed", t);
        }
    }
}
