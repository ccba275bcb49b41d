import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.bridge.ActivityRouter;
import client.main.module.application.ManifestProvidersShadow;
import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: Robolectric creates the manifest's Application, after the
 * manifest's content providers (androidx.startup's initializers among them), the server stand-in
 * answers on 127.0.0.1 (the app's base URL setting points at it), the manifest's launcher opens, and
 * each activity that the app asks to start is started in turn (the one it covers is paused and
 * stopped, or destroyed when it has finished). Each screen is printed as it shows (activity and
 * visible texts), and again when its texts change to ones it has not shown before.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProvidersShadow.class)
public class StartApp {
    static {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
    }

    private static final long QUIET_MS = Long.getLong("start.quiet", 4000);
    private static final long MAX_MS = Long.getLong("start.max", 60000);
    private static final Set<String> SEEN = new HashSet<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + "  server: " + ApiServer.baseUrl());
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String shown = null;
        long end = System.currentTimeMillis() + MAX_MS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < QUIET_MS) {
            ActivityController<? extends Activity> top = stack.peek();
            if (next != null) {
                ActivityController<? extends Activity> opened = open(next);
                if (opened != null) {
                    cover(stack);
                    stack.push(opened);
                    shown = print(opened.get(), null);
                    quietSince = System.currentTimeMillis();
                }
            } else if (top != null && top.get().isFinishing()) {
                // a finished screen goes away and uncovers the one below it
                stack.pop();
                top.pause().stop().destroy();
                if (stack.peek() != null && !stack.peek().get().isFinishing()) {
                    appVisibility(stack.peek().restart().resume(), true);
                    shown = print(stack.peek().get(), null);
                    quietSince = System.currentTimeMillis();
                }
                continue;
            } else if (top != null) {
                // a screen's texts are printed again when they change to ones it has not shown yet
                String now = texts(top.get());
                if (!now.equals(shown)) {
                    shown = now;
                    if (SEEN.add(System.identityHashCode(top.get()) + now)) {
                        print(top.get(), now);
                        quietSince = System.currentTimeMillis();
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("== end: " + (stack.isEmpty() ? "-" : stack.peek().get().getClass().getName()));
        ApiServer.stop();
    }

    /** Starts the activity the intent names (or that answers it) and shows its window. */
    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent)
                .create().start().postCreate(null).resume();
        // the window is added as the window manager adds a shown activity's window: visible to the
        // app from its first layout (Robolectric adds it hidden and never shows it)
        Activity activity = controller.get();
        activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(activity, "makeVisible");
        appVisibility(controller, true);
        return controller.visible().topActivityResumed(true);
    }

    /** The window manager tells a window when its activity shows or hides; Robolectric never does. */
    private static void appVisibility(ActivityController<? extends Activity> controller, boolean visible) {
        ViewParent root = controller.get().getWindow().getDecorView().getParent();
        if (root != null) {
            ReflectionHelpers.callInstanceMethod(root, "handleAppVisibility",
                    ReflectionHelpers.ClassParameter.from(boolean.class, visible));
        }
    }

    /** The covered activity goes to the background, or away when it has finished. */
    private static void cover(Deque<ActivityController<? extends Activity>> stack) {
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) {
            top.pause().stop();
            appVisibility(top, false);
            if (top.get().isFinishing()) {
                stack.pop().destroy();
            }
        }
    }

    private static String print(Activity activity, String texts) {
        String now = texts == null ? texts(activity) : texts;
        SEEN.add(System.identityHashCode(activity) + now);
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
