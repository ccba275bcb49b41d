package cn.braretro.content.ui.news;

import static org.junit.Assert.assertTrue;
import static server.TestSupport.texts;
import static server.TestSupport.until;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.sdk.core.settings.AppSettings;
import cn.braretro.content.R;
import server.TestSupport;

/** A CSJ news page: when the content SDK could not start, the page tries again once it is shown again. */
@RunWith(RobolectricTestRunner.class)
public class NewsFullScreenActivityTest {

    @Test
    public void newsLoadAfterAFailedStartOnceShownAgain() throws Exception {
        TestSupport.startServer();
        // opened before sign-in: the content SDK has no SDK info and fails to start
        ActivityController<NewsFullScreenActivity> controller = Robolectric.buildActivity(NewsFullScreenActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        NewsFullScreenFragment page = (NewsFullScreenFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        until(() -> Boolean.FALSE.equals(page.pendingLoad));
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        until(() -> AppSettings.getInstance().isLoggedIn());
        // the user leaves the page and comes back
        controller.pause().resume();
        until(() -> texts(root).contains("Harbour Lights"));
        assertTrue(texts(root), texts(root).contains("Harbour Lights"));
    }
}
