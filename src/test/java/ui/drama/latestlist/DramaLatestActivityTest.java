package ui.drama.latestlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bridge.ActivityRouter;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.model.DramaItem;
import server.ApiServer;

/** The newest dramas of a source, newest first, from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class DramaLatestActivityTest {

    @Test
    public void listsTheSourcesNewestDramasFirst() throws Exception {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaLatestActivity.start(host, SourceTypeEnum.DRAMA_KS);
        Intent intent = shadowOf(host).getNextStartedActivity();
        DramaLatestActivity screen = Robolectric.buildActivity(DramaLatestActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && screen.adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(4, screen.adapter.getData().size());
        assertEquals("Rooftop Garden", ((DramaItem) screen.adapter.getData().get(0)).title);
    }
}
