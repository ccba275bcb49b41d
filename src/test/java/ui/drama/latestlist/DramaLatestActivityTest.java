package ui.drama.latestlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.model.DramaItem;
import server.TestSupport;

/** The newest dramas of a source, newest first, from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class DramaLatestActivityTest {

    @Test
    public void listsTheSourcesNewestDramasFirst() throws Exception {
        TestSupport.startServer();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaLatestActivity.start(host, SourceTypeEnum.DRAMA_KS);
        Intent intent = shadowOf(host).getNextStartedActivity();
        DramaLatestActivity screen = Robolectric.buildActivity(DramaLatestActivity.class, intent).setup().get();
        until(() -> !screen.adapter.getData().isEmpty());
        assertEquals(4, screen.adapter.getData().size());
        assertEquals("Rooftop Garden", ((DramaItem) screen.adapter.getData().get(0)).title);
    }
}
