/*
 * Runs two checks on ListPlayerView with Robolectric, plus one on the new-drama screen. The first
 * check binds the player to an adapter whose count follows a live list, and expects each addUrls
 * batch to be reported as an insertion that starts where the earlier batch ended. The second check
 * lays out a page before any pager listener exists and expects no crash. The third starts the app
 * against the test server and opens the new-drama screen from a home-tab module's click. It then
 * waits until the first row's video container holds a playing MyVideoView. The pages helper
 * supplies the adapter, and the playing helper inspects one container.
 */
package plib.core.video_player.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.BaseApplication;
import app.drama.ranking.DramaHotPlayerActivity;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The players: the list player announces added videos to the pager as the range that was added;
 * the inline player of the new-drama list plays the first fully shown drama.
 */
@RunWith(RobolectricTestRunner.class)
public class ListPlayerViewTest {

    /** Pages of empty boxes that fill the pager, one per url. */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> pages(List<String> urls) {
        // The item count reads the caller's list on each call, so a test must grow that list
        // before it tells the player about the new urls.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a bare FrameLayout sized to fill its parent, and nothing is bound
                // into it, so pages differ only by position.
                FrameLayout box = new FrameLayout(parent.getContext());
                box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(box) { };
            }

            // Binding does nothing, because these tests look only at positions and insert
            // notifications.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        };
    }

    @Test
    public void addedUrlsAreInsertedAsTheirOwnRange() {
        // The player needs only a context here, and this test never attaches it to a window.
        ListPlayerView player = new ListPlayerView(RuntimeEnvironment.getApplication());
        List<String> urls = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = pages(urls);
        List<String> inserted = new ArrayList<>();
        // Each insert notification is recorded as start+count, so a batch of two urls and then a
        // batch of one give 0+2 and then 2+1.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        player.bindAdapter(adapter, null);

        // The list grows before each addUrls call, so the count already matches when the insert is
        // announced; the second batch must start at 2, after the first two urls, not at 0.
        urls.addAll(Arrays.asList("a.mp4", "b.mp4"));
        player.addUrls(Arrays.asList("a.mp4", "b.mp4"));
        urls.add("c.mp4");
        player.addUrls(Arrays.asList("c.mp4"));
        assertEquals("[0+2, 2+1]", inserted.toString());
    }

    @Test
    public void aPageShownBeforeAnyPagerListenerIsSetIsNoCrash() {
        // A real activity lets the player be attached and laid out on the main looper.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListPlayerView player = new ListPlayerView(activity);
        activity.setContentView(player);
        player.bindAdapter(pages(Arrays.asList("a.mp4")), null);
        // Idling runs the layout that shows page 0 while no pager listener is set; the test passes
        // if this does not throw and current stays 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.getCurrent());
    }

    /**
     * Answers true only if a direct child of the container is a MyVideoView that reports
     * isPlaying; deeper descendants are not searched.
     */
    private static boolean playing(ViewGroup box) {
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof MyVideoView && ((MyVideoView) box.getChildAt(i)).isPlaying()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newDramaListPlaysTheFirstShownDramaInline() throws Exception {
        // The base url is set first, so requests made after handleSplashExit go to the test
        // server.
        TestSupport.startServer();
        BaseApplication.instance.handleSplashExit(true);
        // Every media source reports a 1000 ms duration with no preparation delay, so a
        // MyVideoView can reach playing in the shadow media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the CDP home tab, made by its module as the main screen makes it; its "new dramas" entry
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        // This lookup depends on the loader above having filled IQfqModule.moduleMap.
        IQfqModule module = IQfqModule.moduleMap.get("CDP_DRAMA_HOME_V3").newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"CDP_DRAMA_HOME_V3\"}", QfqModuleConfig.class));
        Fragment home = module.getFragment();
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views, ll_news_drama among them, exist
        // when the click comes.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        main.findViewById(R.id.ll_news_drama).performClick();
        // The click only records an intent in the shadow activity; the screen is built from that
        // intent and made visible, so its list gets laid out.
        DramaHotPlayerActivity screen = Robolectric.buildActivity(DramaHotPlayerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();

        // the first drama, fully shown, gets the player once its first episode's address is known
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The assert repeats the condition because until answers false, rather than failing, when
        // its time runs out.
        until(() -> list.getChildCount() > 0 && playing(list.getChildAt(0).findViewById(R.id.fl_video_container)));
        assertTrue(playing(list.getChildAt(0).findViewById(R.id.fl_video_container)));
    }
}
