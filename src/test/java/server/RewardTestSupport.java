package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.bridge.ActivityRouter;

/** The reward tests' server (the app's base URL pointed at the stand-in) and their wait for its answers. */
public final class RewardTestSupport {

    private RewardTestSupport() {
    }

    public static void startServer() {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
    }

    public static void stopServer() {
        ApiServer.stop();
        System.clearProperty(ActivityRouter.BASE_URL_SETTING);
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
