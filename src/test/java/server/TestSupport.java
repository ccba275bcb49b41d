package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.bridge.ActivityRouter;
import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

/** What the tests share: the app pointed at the server stand-in and its config, waiting on the main looper, a screen's texts. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Points the app's server at the stand-in (before the app starts, where it asks for its config at start). */
    public static void startServer() {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
    }

    public static void stopServer() {
        ApiServer.stop();
        System.clearProperty(ActivityRouter.BASE_URL_SETTING);
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds; answers come on other
     * threads (at most 15 s of its time).
     */
    public static boolean until(BooleanSupplier condition) {
        // the condition is asked once a round: it may take what it finds (a started activity's intent)
        for (int i = 0; i < 750; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Whether the object is garbage-collected once nothing else holds it (asks the JVM to collect, up to 20 times). */
    public static boolean collected(java.lang.ref.WeakReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 20 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        return ref.get() == null;
    }

    /** Waits until the config that the app's start asked for has answered (or failed), and its listeners ran. */
    public static void awaitAppConfig() {
        ConfigService configService = ServiceLocator.getConfigService();
        boolean[] answered = {configService == null};
        if (configService != null) {
            configService.fetchConfig(json -> answered[0] = true);
        }
        until(() -> answered[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that a view and its children show, one a line. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
