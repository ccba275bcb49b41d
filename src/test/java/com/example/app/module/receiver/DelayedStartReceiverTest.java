/*
 * Checks that DelayedStartReceiver folds a burst of connectivity broadcasts into one config
 * refresh. A java.lang.reflect.Proxy stands in for ConfigService and counts refreshConfig calls.
 * It is registered in ServiceLocator for the test, and the service found before is put back in
 * finally so that later tests see it again. The main looper's clock is advanced in 300 ms steps to
 * time the delay.
 */
package com.example.app.module.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DelayedStartReceiverTest {

    @Test
    public void aBurstOfBroadcastsAsksForTheServerConfigOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger refreshes = new AtomicInteger();
        ConfigService counting = (ConfigService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("refreshConfig")) {
                        refreshes.incrementAndGet();
                    }
                    return null;
                });
        // The current service is saved before the swap so the finally block can restore it even
        // when an assertion fails.
        ConfigService registered = ServiceLocator.getConfigService();
        ServiceLocator.getInstance().registerService(ConfigService.class, counting);
        try {
            DelayedStartReceiver receiver = new DelayedStartReceiver();
            Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver.onReceive(context, change);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            receiver.onReceive(context, change);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Trace: broadcasts arrive at 0 and 300 ms. At 600 ms no refresh has run, and by 900
            // ms exactly one has. So the two broadcasts produce a single call that falls due after
            // 600 ms and no later than 900 ms from the first.
            assertEquals(0, refreshes.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(1, refreshes.get());
        } finally {
            ServiceLocator.getInstance().registerService(ConfigService.class, registered);
        }
    }
}
