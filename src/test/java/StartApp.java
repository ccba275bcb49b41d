import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.bridge.ActivityRouter;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: Robolectric creates the manifest's Application, the server
 * stand-in answers on 127.0.0.1 (the app's base URL setting points at it), the manifest's launcher
 * opens, and each activity that the app asks to start is started in turn. Each screen is printed
 * as it shows (activity and visible texts), and again when its texts change.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
    }

    private static final long QUIET_MS = Long.getLong("start.quiet", 4000);
    private static final long MAX_MS = Long.getLong("start.max", 60000);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + "  server: " + ApiServer.baseUrl());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        String shown = print(current, null);
        long end = System.currentTimeMillis() + MAX_MS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Activity opened = open(next);
                if (opened != null) {
                    current = opened;
                    shown = print(current, null);
                    quietSince = System.currentTimeMillis();
                }
                continue;
            }
            String now = texts(current);
            if (!now.equals(shown)) {
                shown = print(current, now);
                quietSince = System.currentTimeMillis();
            }
        }
        System.out.println("== end: " + (current == null ? "-" : current.getClass().getName()));
        ApiServer.stop();
    }

    /** Starts the activity the intent names (or that answers it). */
    private static Activity open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            name = info == null || info.activityInfo == null ? null : info.activityInfo.name;
        }
        if (name == null) {
            System.out.println("-- no activity answers " + intent);
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String print(Activity activity, String texts) {
        String now = texts == null ? texts(activity) : texts;
        System.out.println("== " + (activity == null ? "-" : activity.getClass().getName()));
        System.out.println("   " + now);
        return now;
    }

    /** The texts of the visible text views, in layout order. */
    private static String texts(Activity activity) {
        List<String> out = new ArrayList<>();
        if (activity != null && activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), out);
        }
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
