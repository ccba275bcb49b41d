package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Carries a tab request (a module name) from any screen to the main screen: a value put before the
 * main screen observes is kept until it does.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Consumer<String> observer;
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String value) {
        Consumer<String> current = observer;
        if (current == null) {
            pending = value;
        } else {
            main.post(() -> current.accept(value));
        }
    }

    public synchronized void observer(Consumer<String> consumer) {
        observer = consumer;
        if (consumer != null && pending != null) {
            String value = pending;
            pending = null;
            main.post(() -> consumer.accept(value));
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }
}
