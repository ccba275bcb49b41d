package webjs;

import android.os.Handler;
import android.os.Looper;

/**
 * The web page's main-thread handler for delayed tasks.
 */
public class TaskHandler extends Handler {

    public TaskHandler() {
        super(Looper.getMainLooper());
    }
}
