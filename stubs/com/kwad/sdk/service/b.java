package com.kwad.sdk.service;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Kuaishou SDK's component registry (ad service): at init it calls each component's
 * register method (named in the SDK's invoker list), which pairs a host activity with its proxy.
 */
public final class b {

    /** The components whose register method the invoker list names. */
    private static final String[] COMPONENTS = {"com.kwad.components.ad.reward.KSRewardLandScapeVideoActivityProxy"};
    private static final Map<Class<?>, Class<?>> PROXIES = new HashMap<>();

    private b() {
    }

    public static synchronized void g(Class<?> host, Class<?> proxy) {
        PROXIES.put(host, proxy);
    }

    public static synchronized Class<?> getProxy(Class<?> host) {
        return PROXIES.get(host);
    }

    public static void initComponentProxyForInvoker() {
        for (String component : COMPONENTS) {
            try {
                Class.forName(component).getMethod("register").invoke(null);
            } catch (ReflectiveOperationException e) {
                Log.w("KsAdSDK", "component " + component + " not registered", e);
            }
        }
    }
}
