/*
 * A Handler bound to the main looper whatever thread constructs it; dispatchMessage catches any
 * Exception thrown by a message or its callback, prints it, and drops that message.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 主线程 Handler，任务里的异常只打印，不会带崩页面
 */
public class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
