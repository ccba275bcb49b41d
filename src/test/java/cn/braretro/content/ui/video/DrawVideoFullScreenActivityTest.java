package cn.braretro.content.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.texts;
import static server.TestSupport.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.bytedance.sdk.dp.DPSdk;

import app.sdk.core.settings.AppSettings;
import cn.braretro.content.R;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;
import server.TestSupport;

/** A CSJ content page: the full-screen draw video screen embeds the content SDK's feed once the SDK has started. */
@RunWith(RobolectricTestRunner.class)
public class DrawVideoFullScreenActivityTest {

    @Test
    public void drawScreenShowsTheSdkFeed() throws Exception {
        TestSupport.startServer();
        // the content SDK starts with the sign-in's SDK info
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        until(() -> AppSettings.getInstance().isLoggedIn());
        DrawVideoFullScreenActivity screen = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        // the content pages are held in portrait
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        View root = screen.getWindow().getDecorView();
        until(() -> texts(root).contains("Harbour Lights"));
        assertTrue(texts(root), texts(root).contains("Harbour Lights"));
    }

    @Test
    public void aLivePageClosedBeforeTheLiveStateArrivesAttachesNothing() throws Exception {
        TestSupport.startServer();
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        until(() -> AppSettings.getInstance().isLoggedIn());
        ActivityController<LivePreviewActivity> page = Robolectric.buildActivity(LivePreviewActivity.class).setup();
        until(DPSdk::isStartSuccess);
        LivePreviewFragment fragment = (LivePreviewFragment) page.get().getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment);
        // the SDK has started for the open page, which closes before the live state answers
        fragment.onSuccess();
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.isFragmentDestory());
    }
}
