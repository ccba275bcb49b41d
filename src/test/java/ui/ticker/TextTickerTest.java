/*
 * Puts a TopSearchSwitcher in an activity, loads the DRAMA_KS top-search titles from the test
 * server and steps the main looper by 2 s twice. It expects three different titles. The second
 * test starts a TextTicker with an empty list and checks that the switcher's current view still
 * shows empty text after one interval.
 */
package ui.ticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.widget.TopSearchSwitcher;
import server.TestSupport;

/** The text ticker of the top-search box: it shows the first title, then the next one after each interval, in turn. */
@RunWith(RobolectricTestRunner.class)
public class TextTickerTest {

    @Test
    public void tickerCyclesTheTopSearchTitles() throws Exception {
        TestSupport.startServer();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopSearchSwitcher box = new TopSearchSwitcher(activity);
        activity.setContentView(box);
        box.loadTopSearch(SourceTypeEnum.DRAMA_KS);
        // The titles arrive on another thread, so the looper is run until a current title exists.
        until(() -> box.getCurr() != null);
        String first = box.getCurr().title;
        // each switch comes after one interval (2 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String second = box.getCurr().title;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String third = box.getCurr().title;
        // Three distinct titles after two steps need at least three titles in the list; with only
        // two, the third would equal the first and the set size would be 2.
        assertEquals(3, new java.util.HashSet<>(java.util.Arrays.asList(first, second, third)).size());
    }

    @Test
    public void startWithNoTitlesYetShowsNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TopSearchSwitcher box = new TopSearchSwitcher(activity);
        // The empty list is given with a main-looper handler; the ticker must get through its
        // first interval without throwing and without showing text.
        new TextTicker(new Handler(Looper.getMainLooper()), box, new ArrayList<>()).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("", ((TextView) box.getCurrentView()).getText().toString());
    }
}
