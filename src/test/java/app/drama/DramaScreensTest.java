package app.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drama.lovebrush.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.client.widget.refresh.layout.RefreshLoadLayout;
import app.drama.model.DramaItem;
import app.drama.module.ellatia.ui.theater.MembershipPackageListActivity;
import app.drama.ranking.HotRankingActivity;
import app.drama.ranking.NewDramaActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.follow.FollowListActivity;
import app.drama.hotlist.HotDramaListActivity;
import app.main.module.drama.ui.activity.DramaListActivity;
import app.drama.module.ellatia.ui.theater.MemberChargeHistoryFragment;
import app.migrate.DramaHistoryMigrator;
import app.sdk.core.settings.AppSettings;
import callback.InitCallback;
import dialog.BaseDialog;
import loading.LoadingDialog;
import records.SubscriptionRecord;
import server.ApiServer;
import server.EllatiaRoutes;
import server.TestSupport;
import solvevik.wrapper.SolveVikManager;

/**
 * The drama list screens, each started as the app starts it and filled from the app's server or
 * the content SDK's catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen the lists are opened from. */
    private AppCompatActivity host;

    @Before
    public void start() throws Exception {
        TestSupport.startServer();
        // what the splash does before the main screen: the app's setup, then the device's sign-in
        BaseApplication.instance.handleSplashExit(true);
        AppSettings.getInstance().refreshUser(app);
        // The wait lets the sign-in answer before any screen opens; the result of until is not
        // checked here.
        until(() -> AppSettings.getInstance().isLoggedIn());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The content SDK, started as the CSJ home starts it. */
    private void startSdk() throws Exception {
        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // read. Captured locals must be effectively final, so a plain boolean could not be
        // changed.
        boolean[] ready = new boolean[1];
        SolveVikManager.getInstance().init(app, new InitCallback() {
            @Override
            public void onSuccess() {
                ready[0] = true;
            }
        });
        until(() -> ready[0]);
    }

    /** Builds the screen the app asked to start. */
    private <T extends Activity> T started(Class<T> screen) {
        // getNextStartedActivity returns and removes the oldest start the host recorded. If the
        // app started a different screen first, the class check fails.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the app's own intent carries over whatever extras the start call added.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<?> data(Activity screen, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(listId)).getAdapter();
        // This cast works only for lists whose adapter is a BaseQuickAdapter. getData returns the
        // item objects, so tests can read a DramaItem's title.
        return ((BaseQuickAdapter<?, ?>) adapter).getData();
    }

    @Test
    public void serverSearchFindsDramasByTitle() throws Exception {
        DramaSearchActivity.start(host, SourceTypeEnum.DRAMA_CSJ);
        DramaSearchActivity screen = started(DramaSearchActivity.class);
        ((EditText) screen.findViewById(R.id.et_drama_search)).setText("harbour");
        // The lowercase query is expected to match the title "Harbour Lights". Once results show,
        // the hot-search block is GONE.
        screen.findViewById(R.id.btn_search_drama).performClick();
        until(() -> !data(screen, R.id.recyclerView).isEmpty());
        assertEquals("Harbour Lights", ((DramaItem) data(screen, R.id.recyclerView).get(0)).title);
        assertEquals(View.GONE, screen.findViewById(R.id.view_hot_search).getVisibility());
    }

    @Test
    public void hotSearchNumbersEachDramaByItsRank() throws Exception {
        DramaSearchActivity.start(host, SourceTypeEnum.DRAMA_CSJ);
        DramaSearchActivity screen = started(DramaSearchActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_hot_search);
        // "换一换" past the last page comes back to the first
        screen.findViewById(R.id.tv_refresh).performClick();
        // After the click the hot list must hold at least three entries before the rank labels are
        // read.
        assertTrue(until(() -> list.getAdapter().getItemCount() >= 3));
        // An exact 1080x1920 measure and layout creates view holders for the first rows. Without
        // it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 3; i++) {
            TextView rank = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_number);
            // Ranks are 1-based: position 0 shows "1" and position 2 shows "3".
            assertEquals(String.valueOf(i + 1), rank.getText().toString());
        }
    }

    @Test
    public void sdkSearchFindsTheCatalogueDramas() throws Exception {
        // This is another screen with the same simple name, from the app.drama.search package,
        // built without an intent. Its adapter is set after creation, so the test waits for it
        // before typing.
        app.drama.search.DramaSearchActivity screen =
                Robolectric.buildActivity(app.drama.search.DramaSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null);
        ((EditText) screen.findViewById(R.id.et_drama_search)).setText("Tea");
        screen.findViewById(R.id.btn_search_drama).performClick();
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one match for "Tea", and the empty-state view is GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_data_empty).getVisibility());
    }

    @Test
    public void keywordSearchFindingNothingTwiceStillListsTheRecommendedDramas() throws Exception {
        // A third search screen with this simple name, from the feature package. Its list is
        // nested inside view_drama_list.
        app.drama.module.feature.ui.search.DramaSearchActivity screen =
                Robolectric.buildActivity(app.drama.module.feature.ui.search.DramaSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        ((EditText) screen.findViewById(R.id.et_drama_search)).setText("no such drama");
        screen.findViewById(R.id.btn_search_drama).performClick();
        until(() -> list.getAdapter().getItemCount() > 0);
        // the same search again a second later: its empty answer clears the list, the recommended
        // dramas come back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btn_search_drama).performClick();
        // The count must first drop to 0 and then rise again. Polling only for a non-empty list
        // could pass before the empty answer has arrived.
        until(() -> list.getAdapter().getItemCount() == 0);
        until(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_recommend).getVisibility());
    }

    @Test
    public void hotRankingListsEveryDramaOfTheServer() throws Exception {
        HotRankingActivity.start(host, SourceTypeEnum.MIX);
        HotRankingActivity screen = started(HotRankingActivity.class);
        until(() -> data(screen, R.id.recyclerView).size() == 13);
        assertEquals(13, data(screen, R.id.recyclerView).size());
    }

    @Test
    public void newDramasComeNewestFirst() throws Exception {
        NewDramaActivity.start(host, SourceTypeEnum.DRAMA_CSJ);
        NewDramaActivity screen = started(NewDramaActivity.class);
        until(() -> data(screen, R.id.recyclerView).size() == 6);
        // Newest-first is checked only through the first of the six items carrying this title.
        assertEquals("Letters from the North", ((DramaItem) data(screen, R.id.recyclerView).get(0)).title);
    }

    @Test
    public void failedRefreshKeepsTheLoadedPagesOfNewDramas() throws Exception {
        // Counts the requests to the swapped route. The lambda cannot change a captured int, so a
        // one-element array holds the count.
        int[] asked = new int[1];
        ApiServer.route("/ellatia/choiceness", request -> {
            // the third request, a pull to refresh, fails; every page is full (12 dramas)
            if (++asked[0] == 3) {
                return new JSONObject().put("status", 500).put("msg", "unavailable");
            }
            JSONArray page = new JSONArray();
            String pn = request.param("pn", "1");
            for (int i = 0; i < 12; i++) {
                // Ids join "9", the page number, "0" and the index; page 2, item 5 gives "9205".
                // pn defaults to "1" when the request lacks it.
                page.put(new JSONObject().put("compilationsId", "9" + pn + "0" + i).put("title", "Drama " + pn + "-" + i));
            }
            // A success answer has status 0, an empty msg, and the page under model.list.
            return new JSONObject().put("status", 0).put("msg", "").put("model", new JSONObject().put("list", page));
        });
        try {
            NewDramaActivity.start(host, SourceTypeEnum.DRAMA_CSJ);
            NewDramaActivity screen = started(NewDramaActivity.class);
            RefreshLoadLayout pages = screen.findViewById(R.id.refreshLayout);
            until(() -> data(screen, R.id.recyclerView).size() == 12);
            pages.autoLoadMore();
            until(() -> data(screen, R.id.recyclerView).size() == 24);
            // The second page must be in and the layout back to None before the refresh starts.
            until(() -> pages.getState() == RefreshState.None);
            pages.autoRefresh();
            // Both the failing third request and the layout settling are awaited, so the failure
            // has been handled before the next load.
            until(() -> asked[0] == 3 && pages.getState() == RefreshState.None);
            pages.autoLoadMore();
            until(() -> data(screen, R.id.recyclerView).size() == 36);
            // the next page is appended after the two kept ones
            assertEquals(36, data(screen, R.id.recyclerView).size());
            // 36 items means the 24 loaded before the failed refresh were kept and page 3 was
            // appended. Index 24 (12 × 2) is therefore that page's first item, "Drama 3-0".
            assertEquals("Drama 3-0", ((DramaItem) data(screen, R.id.recyclerView).get(24)).title);
        } finally {
            EllatiaRoutes.register();
        }
    }

    @Test
    public void newDramaListShowsEachDramasEpisodeCount() throws Exception {
        // as the follow list's "add dramas" entry opens it
        host.startActivity(new Intent(host, DramaListActivity.class));
        DramaListActivity screen = started(DramaListActivity.class);
        RecyclerView list = screen.findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() > 0);
        // measure(0, 0) uses the UNSPECIFIED mode. The layout at 1080x1920 then creates the card
        // views whose texts TestSupport.texts reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // each card: the drama's title and its number of episodes
        String rows = TestSupport.texts(list);
        // The full text is the assertion message, so a failure prints what the cards did show. The
        // expected piece is a title line followed by its episode-count line.
        assertTrue(rows, rows.contains("Clockwork Heart\n20全集\n"));
    }

    @Test
    public void hotListShowsTheSdkCatalogue() throws Exception {
        // The SDK is started first because this screen lists the SDK's catalogue.
        startSdk();
        HotDramaListActivity screen = Robolectric.buildActivity(HotDramaListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Only VISIBLE fails this check; a GONE or INVISIBLE empty-state view both pass.
        assertFalse(screen.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unpaidMembershipPurchaseOffersTheLimitedDeal() throws Exception {
        MembershipPackageListActivity screen = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        // The packages come from the server, and the privacy box is ticked before the buy button
        // is clicked.
        until(() -> !data(screen, R.id.rv_charge).isEmpty());
        ((CheckBox) screen.findViewById(R.id.cb_privacy)).setChecked(true);
        screen.findViewById(R.id.btn_positive).performClick();
        // the payment's loading dialog goes once the order answers unpaid; the limited deal shows
        BooleanSupplier offered = () -> ShadowDialog.getLatestDialog() instanceof BaseDialog
                && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog) && ShadowDialog.getLatestDialog().isShowing();
        // The latest dialog must be a showing BaseDialog that is not the LoadingDialog. This means
        // the loading dialog has been replaced.
        until(offered);
        assertTrue(offered.getAsBoolean());
        assertFalse(screen.isFinishing());
        // the unpaid order is listed in the member's charge records
        MemberChargeHistoryFragment records = Robolectric.buildActivity(MemberChargeHistoryFragment.class).setup().get();
        until(() -> !data(records, R.id.recyclerView).isEmpty());
        assertFalse(data(records, R.id.recyclerView).isEmpty());
    }

    @Test
    public void followListShowsTheDramasFollowedOnThisDevice() {
        // The records go straight into the local database through the migrator's DAO session, with
        // no server involved. The follow list is expected to show only the level-1 record, hence
        // one item.
        for (String id : new String[]{"7002", "7003"}) {
            SubscriptionRecord record = new SubscriptionRecord();
            record.setName(id);
            record.setTitle("Drama " + id);
            record.setFlag(SourceTypeEnum.DRAMA_CSJ.getType());
            record.setLevel(id.equals("7002") ? 1 : 0); // followed, or only watched
            record.setEndTime(System.currentTimeMillis());
            DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insert(record);
        }
        FollowListActivity.start(host, SourceTypeEnum.DRAMA_CSJ, "7002");
        FollowListActivity screen = started(FollowListActivity.class);
        // No wait is used here, because the list is expected to be filled from the local database
        // by the time setup returns.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_data_empty).getVisibility());
    }
}
