/*
 * Opens the newest-dramas screen for the DRAMA_KS source through its own start method and the
 * intent that method records, against the test server. One test waits for the first load and
 * expects four items, with Rooftop Garden first. The other waits for that load and an idle refresh
 * state, then swaps the choiceness route for an empty list and pulls to refresh. It expects a
 * single item of type -1 and restores the routes afterwards.
 */
package ui.drama.latestlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.drama.lovebrush.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.model.DramaItem;
import server.ApiServer;
import server.EllatiaRoutes;
import server.TestSupport;

/** The newest dramas of a source, newest first, from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class DramaLatestActivityTest {

    @Test
    public void listsTheSourcesNewestDramasFirst() throws Exception {
        DramaLatestActivity screen = ksLatest();
        until(() -> !screen.adapter.getData().isEmpty());
        assertEquals(4, screen.adapter.getData().size());
        assertEquals("Rooftop Garden", ((DramaItem) screen.adapter.getData().get(0)).title);
    }

    @Test
    public void aRefreshThatFindsNothingShowsOnlyTheEmptyView() throws Exception {
        DramaLatestActivity screen = ksLatest();
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Waiting for RefreshState.None as well as four items makes sure the first load has
        // finished before the later refresh is issued.
        until(() -> screen.adapter.getData().size() == 4 && refresh.getState() == RefreshState.None);
        // the source's newest list has emptied by the time the user pulls to refresh
        ApiServer.route("/ellatia/choiceness", request -> new JSONObject().put("status", 0).put("msg", "")
                .put("model", new JSONObject().put("list", new JSONArray())));
        // The route swap would affect every later test on the server, so finally re-registers the
        // usual routes even if an assert fails.
        try {
            refresh.autoRefresh();
            // The wait ends on any count other than four; the asserts then require exactly one
            // item, the empty view with item type -1.
            until(() -> screen.adapter.getData().size() != 4);
            assertEquals(1, screen.adapter.getData().size());
            assertEquals(-1, screen.adapter.getData().get(0).getItemType());
        } finally {
            EllatiaRoutes.register();
        }
    }

    /** The KS source's newest list, started by its own start method. */
    private static DramaLatestActivity ksLatest() throws Exception {
        TestSupport.startServer();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start only records an intent on the host; the screen is built from that intent, so it
        // gets whatever start put in it.
        DramaLatestActivity.start(host, SourceTypeEnum.DRAMA_KS);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(DramaLatestActivity.class, intent).setup().get();
    }
}
