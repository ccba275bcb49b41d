package app.core2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads7.AdConfig2;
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

    /** The ad core started (as AdSdk.init does, without waiting for the server) and the ad places above. */
    public static void load() {
        manager.AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        try {
            AdConfigStore.getInstance().update(new JSONObject(CONFIG));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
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
