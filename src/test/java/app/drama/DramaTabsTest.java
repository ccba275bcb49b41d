/*
 * Builds each drama tab fragment the way the main screen does: it looks up a module class by tab
 * name in IQfqModule.moduleMap, creates it, initialises it with a config that carries only that
 * name, and asks it for its fragment. The tests host that fragment in a bare activity and poll
 * with until, because the server's data reaches the views asynchronously. The @Before step starts
 * the test server, runs the splash exit setup, refreshes the user and waits for login, then
 * registers the video modules. So every test starts with a filled module map and a signed-in user.
 */
package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drama.lovebrush.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.follow.HistoryFragment;
import app.drama.home2.DramaHomeCdpFragment;
import app.drama.home2.DramaHomeFragment2;
import app.drama.mission.daily.ui.MissionListFragment;
import app.drama.mission.daily.ui.RewardResultActivity;
import app.drama.module.ellatia.ui.theater.MemberTheaterFragment;
import app.drama2.DramaManager;
import app.migrate.DramaHistoryMigrator;
import records.SubscriptionRecord;
import app.sdk.core.settings.AppSettings;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The drama tabs of the main screen: each made by its module from the tab name of the server
 * config, as the main screen makes them, and filled from the app's server.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaTabsTest {

    @Before
    public void startServer() throws Exception {
        // The server has to be up before the user refresh below, because the login it waits for
        // goes through that server.
        TestSupport.startServer();
        // the main screen comes after the splash, which ends the app's setup
        BaseApplication.instance.handleSplashExit(true);
        // The refresh is not waited on by itself, so the next line polls isLoggedIn until the user
        // is signed in.
        AppSettings.getInstance().refreshUser(BaseApplication.instance);
        until(() -> AppSettings.getInstance().isLoggedIn());
        // Fills the shared module map that fragment() reads; if a tab name is missing, get returns
        // null and newInstance throws.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
    }

    /**
     * Any fragment class can come out of this, so the tests check the type with instanceof. A JSON
     * config such as {"name":"DRAMA_HOME_V4"} is parsed into QfqModuleConfig. The name is spliced
     * in without escaping, so a quote in it would break the JSON.
     */
    private static Fragment fragment(String name) throws Exception {
        IQfqModule module = IQfqModule.moduleMap.get(name).newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        return module.getFragment();
    }

    /**
     * setup() drives the activity through its start lifecycle, and commitNow attaches the fragment
     * synchronously, so its views exist when this returns. The server's data may still be loading.
     */
    private static AppCompatActivity show(Fragment page) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    /**
     * Counts the data rows of a BaseQuickAdapter. No adapter, or an adapter of another type,
     * counts as 0, which the polls treat as not loaded yet. A view that is not a RecyclerView
     * throws here.
     */
    private static int items(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : 0;
    }

    @Test
    public void eachTabNameGivesItsFragment() throws Exception {
        assertTrue(fragment("DRAMA_HOME_V4") instanceof DramaHomeFragment2);
        assertTrue(fragment("KS_DRAMA_HOME") instanceof DramaHomeFragment2);
        assertTrue(fragment("CDP_DRAMA_HOME_V3") instanceof DramaHomeCdpFragment);
        assertTrue(fragment("drama_mission_list") instanceof MissionListFragment);
        assertTrue(fragment("Member_Theater") instanceof MemberTheaterFragment);
        // the follow tabs hand their sources on as the list reads them
        Fragment follow = fragment("DRAMA_FOLLOW_V3_4_KS");
        assertTrue(follow instanceof HistoryFragment);
        // For the _4_KS follow tab, the first source is ALL and the second is DRAMA_KS, both read
        // from the fragment's arguments bundle.
        assertEquals(SourceTypeEnum.ALL, follow.getArguments().getSerializable("source"));
        assertEquals(SourceTypeEnum.DRAMA_KS, follow.getArguments().getSerializable("secondSource"));
    }

    @Test
    public void homeShowsTheServersClassifyTabsAndBanner() throws Exception {
        AppCompatActivity activity = show(fragment("DRAMA_HOME_V4"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Waits for the server's classify list to build the tabs. The count 8 and the first name
        // "romance" come from the test server's data.
        until(() -> tabs.getTabCount() == 8);
        assertEquals(8, tabs.getTabCount());
        assertEquals("romance", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        View banner = activity.findViewById(R.id.view_pager_4_recommend);
        // The banner becomes visible only after its data has arrived, so the check is polled
        // first.
        until(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void followTabListsTheDramasFollowedOnTheServer() throws Exception {
        // The callback may come later from another thread, so the flag sits in an array the lambda
        // can write. The follow must be stored on the server before the tab asks for its list.
        boolean[] done = new boolean[1];
        DramaManager.getInstance().requestBingeWatch("7002", true, ok -> done[0] = ok);
        until(() -> done[0]);
        AppCompatActivity activity = show(fragment("DRAMA_FOLLOW_V3_4_CSJ"));
        View list = activity.findViewById(R.id.recyclerView);
        // One row is expected: the drama followed just above.
        until(() -> items(list) == 1);
        assertEquals(1, items(list));
    }

    @Test
    public void missionTabClaimsTheAwardOfAWatchedEpisode() throws Exception {
        DramaManager.getInstance().reportPlayCount("7001");
        // the server has counted the play once the drama's list entry shows it
        int[] plays = new int[1];
        // Each poll sends a new query and reads the count stored by an earlier answer. It ends
        // once the first entry reports a view count above zero. get(0) assumes the server returns
        // the drama.
        until(() -> {
            DramaManager.getInstance().queryPlaylets("7001", dramas -> plays[0] = dramas.get(0).viewCount);
            return plays[0] > 0;
        });
        AppCompatActivity activity = show(fragment("drama_mission_list"));
        RecyclerView list = activity.findViewById(R.id.rv_mission_list);
        until(() -> items(list) == 3);
        assertEquals(3, items(list));
        // A RecyclerView gets no child rows without a measure and layout pass, so getChildAt(0)
        // would be null. The 1080 by 1920 bounds give the first row room.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView claim = list.getChildAt(0).findViewById(R.id.btn_positive);
        // The first mission's button changes to this label only once the counted play has reached
        // the mission.
        until(() -> "领取".contentEquals(claim.getText()));
        claim.performClick();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the started intent for the checks below. The
        // poll ends when the click has started an activity.
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(RewardResultActivity.class.getName(), started[0].getComponent().getClassName());
        // 100 is the reward the result screen is told to show; 0 is only the fallback when the
        // extra is missing.
        assertEquals(100, started[0].getIntExtra("rewardCoin", 0));
    }

    @Test
    public void memberTheaterTabListsTheNewestDramas() throws Exception {
        AppCompatActivity activity = show(fragment("Member_Theater"));
        View list = activity.findViewById(R.id.recyclerView);
        until(() -> items(list) > 0);
        assertTrue(items(list) > 0);
    }

    @Test
    public void sourceHomeShowsTheDefaultClassifyWithTheSourcesDramas() throws Exception {
        AppCompatActivity activity = show(fragment("CDP_DRAMA_HOME_V3"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        until(() -> tabs.getTabCount() == 1);
        assertEquals("精选", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        // The recycler view is looked up again on each poll because it only exists once the
        // classify page has been built. Three rows are the source's dramas from the server.
        until(() -> activity.findViewById(R.id.recyclerView) != null && items(activity.findViewById(R.id.recyclerView)) == 3);
        assertEquals(3, items(activity.findViewById(R.id.recyclerView)));
    }

    @Test
    public void csjHomeListsTheSdkCatalogue() throws Exception {
        AppCompatActivity activity = show(fragment("TT_DRAMA_HOME_V1"));
        View list = activity.findViewById(R.id.recyclerView);
        // Uses the adapter's own item count rather than items(), so this counts rows whatever the
        // adapter type.
        until(() -> ((RecyclerView) list).getAdapter() != null && ((RecyclerView) list).getAdapter().getItemCount() == 6);
        assertEquals(6, ((RecyclerView) list).getAdapter().getItemCount());
    }

    @Test
    public void historyHomeShowsTheSourcesWatchHistory() throws Exception {
        SubscriptionRecord watched = new SubscriptionRecord();
        watched.setName("9101");
        watched.setTitle("Night Ferry");
        watched.setFlag(SourceTypeEnum.DRAMA_CDP.getType());
        watched.setEndTime(System.currentTimeMillis());
        // Inserted straight into the history database, with the CDP flag and the current end time,
        // so the CDP history home has exactly this one entry to show.
        DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insert(watched);
        AppCompatActivity activity = show(fragment("CDP_DRAMA_HOME_V2"));
        View history = activity.findViewById(R.id.view_history);
        RecyclerView strip = history.findViewById(R.id.rv_history);
        // The strip's adapter is read on every poll, so it must already be set by the time the
        // fragment is shown.
        until(() -> strip.getAdapter().getItemCount() == 1);
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.getVisibility());
    }
}
