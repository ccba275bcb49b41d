package app.core2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads7.AdConfig2;
import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;
import config.AdConfigStore;

/**
 * Test support for the ad jobs: ad places in the server config, and waiting on the main looper.
 */
public final class AdTestConfig {

    /** One place per ad kind; each gives the slot "s" of the default (GroMore) channel. */
    public static final String CONFIG = "{\"position\":["
            + place("feed_pos", 0) + "," + place("splash_pos", 1) + "," + place("banner_pos", 2) + ","
            + place("inter_pos", 3) + "," + place("reward_pos", 4) + "," + place("full_pos", 5) + "]}";

    private AdTestConfig() {
    }

    private static String place(String code, int type) {
        return "{\"code\":\"" + code + "\",\"type\":" + type + ",\"csj\":\"s\",\"priority2020\":{\"csj\":1}}";
    }

    /**
     * The ad core started (as AdSdk.init does, without waiting for the server) and the ad places above,
     * set once the config that the app's start asked for (from the app server when a test has set
     * its URL) has answered, so that it can't replace them.
     */
    public static void load() {
        awaitAppConfig();
        manager.AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        try {
            AdConfigStore.getInstance().update(new JSONObject(CONFIG));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the config that the app's start asked for has answered (or failed), and its listeners ran. */
    public static void awaitAppConfig() {
        ConfigService configService = ServiceLocator.getConfigService();
        boolean[] answered = {configService == null};
        if (configService != null) {
            configService.fetchConfig(json -> answered[0] = true);
        }
        await(() -> answered[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock moving on, until the condition holds (at most 6 s of its time, 12 s real). */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return condition.getAsBoolean();
    }
}
