package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the short-drama content SDK's entry point: init and start, then a widget factory
 * that serves the catalogue of {@link DPCatalog}.
 */
public final class DPSdk {

    private static DPSdkConfig config;
    private static boolean started;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactoryImpl();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DPSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    public static void init(Context context, String configName, DPSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        started = config != null;
        final boolean success = started;
        MAIN.post(() -> listener.onStartComplete(success, success ? "" : "init first"));
    }

    public static boolean isStartSuccess() {
        return started;
    }

    /** The factory, once the SDK has started; null before. */
    public static IDPWidgetFactory factory() {
        return started ? FACTORY : null;
    }

    public static IDPLiveService liveService() {
        return listener -> MAIN.post(() -> listener.onLiveStateChanged(started));
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }
}
