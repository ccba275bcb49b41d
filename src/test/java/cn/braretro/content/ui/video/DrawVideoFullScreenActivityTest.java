package cn.braretro.content.ui.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.bridge.ActivityRouter;
import app.sdk.core.settings.AppSettings;
import server.ApiServer;

/** A CSJ content page: the full-screen draw video screen embeds the content SDK's feed once the SDK has started. */
@RunWith(RobolectricTestRunner.class)
public class DrawVideoFullScreenActivityTest {

    private static String texts(View view) {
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

    @Test
    public void drawScreenShowsTheSdkFeed() throws Exception {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
        // the content SDK starts with the sign-in's SDK info
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && !AppSettings.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        DrawVideoFullScreenActivity screen = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 200 && !texts(root).contains("Harbour Lights"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(texts(root), texts(root).contains("Harbour Lights"));
    }
}
