/*
 * Opens three drama players the way the app does, through static launch helpers or DramaManager,
 * then builds whichever activity that call started. Before each test the setup signs in, ends the
 * splash and waits for the server config, since the lock panel and its reward ad depend on that
 * config. Two tests watch the reward ad on a locked episode, then check that the episode unlocks
 * and that pausing saves the play record. The third test checks the first episode's URL and the
 * episode selection list.
 */
package drama.detail2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.texts;
import static server.TestSupport.until;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.drama.lovebrush.R;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.model.DramaItem;
import app.drama2.DramaManager;
import app.sdk.core.settings.AppSettings;
import plib.core.video_player.widget.ListPlayerView;
import server.ApiServer;
import server.TestSupport;

/** The detail players: opened as DramaManager opens them, they embed the content page and unlock an episode after the reward ad. */
@RunWith(RobolectricTestRunner.class)
public class DramaDetailPlayersTest {

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    /**
     * The Robolectric application, used by the setup and by started(), which reads the intents
     * launched from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the splash signs the device in and ends the app's setup; the players open from a screen
        AppSettings.getInstance().refreshUser(app);
        until(() -> AppSettings.getInstance().isLoggedIn());
        BaseApplication.instance.handleSplashExit(true);
        // the main screen fetches the server config (ad positions, tabs) before any player opens
        TestSupport.awaitAppConfig();
        // The utility library gets the application before any player screen uses it.
        Utils.init(app);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    /** Watches the reward ad on the lock panel (its place is in the server's config). */
    private static void watchRewardAd(DramaDetailActivity3 screen) throws Exception {
        // The ad button belongs to the lock panel's layout, so it is looked up inside
        // dramaBlockView rather than the whole screen.
        screen.dramaBlockView.findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
    }

    /**
     * Takes the next intent the app started, which also removes it from the recorded queue, and
     * fails unless it targets the expected screen. It then builds that screen to resumed from the
     * same intent, extras included.
     */
    private <T extends Activity> ActivityController<T> started(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void csjPlayerUnlocksAnEpisodeWithTheRewardAd() throws Exception {
        // Opens drama 7001 at episode 7, which the page is expected to show as locked before the
        // ad.
        DramaDetailActivity2.startWithIndex("7001", 7);
        ActivityController<DramaDetailActivity2> controller = started(DramaDetailActivity2.class);
        DramaDetailActivity2 screen = controller.get();
        View page = screen.findViewById(cn.braretro.content.R.id.fl_container);
        // EP 7/24 reads as episode 7 of 24; the locked label must appear first.
        until(() -> texts(page).contains("EP 7/24 (locked)"));
        assertTrue(texts(page), texts(page).contains("Harbour Lights"));
        assertEquals(View.VISIBLE, screen.dramaBlockView.getVisibility());

        watchRewardAd(screen);
        // The newline right after 24 rules out the locked label, so this only matches once the
        // episode is unlocked.
        until(() -> texts(page).contains("EP 7/24\n"));
        assertTrue(texts(page), texts(page).contains("EP 7/24\n"));
        // Episode 7 is stored as index 6 because unlock indices count from zero.
        assertTrue(screen.dramaBlockView.getUnlockIndexList().contains(6));

        // Pausing saves the play record; its quantity holds the same zero-based index, 6 for
        // episode 7.
        controller.pause();
        assertEquals(6, DramaManager.getInstance().findPlayRecord("7001", SourceTypeEnum.DRAMA_CSJ.getType()).getQuantity());
    }

    @Test
    public void ksPlayerUnlocksAnEpisodeWithTheRewardAd() throws Exception {
        DramaDetailKsActivity.launch("8101", "test");
        ActivityController<DramaDetailKsActivity> controller = started(DramaDetailKsActivity.class);
        DramaDetailKsActivity screen = controller.get();
        View page = screen.findViewById(R.id.fl_container);
        until(() -> texts(page).contains("Mountain Road EP 1"));
        assertTrue(texts(page), texts(page).contains("Mountain Road EP 1"));

        // Switching straight to episode 7 brings up the lock panel, which is awaited before the ad
        // is watched.
        screen.onDramaSetChanged(7);
        until(() -> screen.dramaBlockView.getVisibility() == View.VISIBLE);
        watchRewardAd(screen);
        // watchedIndex 6 is episode 7 counted from zero.
        until(() -> screen.watchedIndex == 6);
        assertEquals("合集·《Mountain Road》第7集", screen.dramaSelectionTitle.getText().toString());

        controller.pause();
        assertEquals(6, DramaManager.getInstance().findPlayRecord("8101", SourceTypeEnum.DRAMA_KS.getType()).getQuantity());
    }

    @Test
    public void cdpPlayerListsTheEpisodesAndPlaysTheFirst() throws Exception {
        DramaItem item = new DramaItem();
        item.compilationsId = "9201";
        item.source = SourceTypeEnum.DRAMA_CDP.getType();
        // playEpisode picks the player from item.source; with the CDP source it starts
        // DramaDetailActivity.
        DramaManager.getInstance().playEpisode(item, "test");
        DramaDetailActivity screen = started(DramaDetailActivity.class).get();
        ListPlayerView player = screen.findViewById(R.id.view_video);
        until(() -> player.getCurrentUrl() != null);
        // The first URL is episode 1 under the drama's id on the local server.
        assertEquals(ApiServer.baseUrl() + "/cdp/media/9201/1.mp4", player.getCurrentUrl());

        screen.findViewById(R.id.ll_drama_selection).performClick();
        // Lets the selection panel's posted updates run before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The panel's text joins the title and the episode numbers with newlines, so 1 and 2
        // follow the title and 14 appears later on.
        assertTrue(texts(screen.dramaSelectionView), texts(screen.dramaSelectionView).contains("Paper Kites\n1\n2\n"));
        assertTrue(texts(screen.dramaSelectionView), texts(screen.dramaSelectionView).contains("\n14"));
    }
}
