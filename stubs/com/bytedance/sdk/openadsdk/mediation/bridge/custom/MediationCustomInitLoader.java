package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GroMore custom-ADN init adapter base (ad service): mediation creates the
 * subclass by its class name, calls initializeADN once, and holds the ADN's loads until the
 * adapter reports callInitSuccess.
 */
public abstract class MediationCustomInitLoader {

    private final List<Runnable> pending = new ArrayList<>();
    private volatile boolean initSuccess;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> map);

    public abstract String getNetworkSdkVersion();

    public String getAdapterSdkVersion() {
        return "";
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public final void callInitSuccess() {
        List<Runnable> ready;
        synchronized (pending) {
            initSuccess = true;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable r : ready) {
            main.post(r);
        }
    }

    /** Runs the task on the main thread once the ADN is initialised (used by the mediation stand-in). */
    public final void whenInitialized(Runnable task) {
        synchronized (pending) {
            if (!initSuccess) {
                pending.add(task);
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(task);
    }
}
