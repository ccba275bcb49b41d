/*
 * Queries ShowRepository against the test server through a callback that stores each result in an
 * AtomicReference, then polls for it. The tests cover three things: paging of the label index,
 * searches that either match shows or fall back to recommended labels, and a like that later shows
 * up in search results.
 */
package app.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.call.SearchPage;
import app.call.ShowIndexData;
import app.call.ShowListBean;
import server.TestSupport;

/**
 * The call-show lists from the app's server (its stand-in here).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowRepositoryTest {

    @Before
    public void startServer() {
        // The server is started before each test, not once per class.
        TestSupport.startServer();
    }

    /**
     * Polls until the callback stores a value; it relies on a success never delivering null.
     */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        until(() -> result.get() != null);
        return result.get();
    }

    /**
     * onFailure does nothing, so a failed request leaves the reference null and await keeps
     * polling until until gives up.
     */
    static <T> ResultCallback<T> into(AtomicReference<T> result) {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onFailure() {
            }
        };
    }

    @Test
    public void indexPagesTheLabelsShows() throws Exception {
        AtomicReference<ShowIndexData> first = new AtomicReference<>();
        ShowRepository.getInstance().loadShowIndex(1, 1, into(first));
        // Page 1 of label 1 brings 4 labels and 6 shows, and page 2 brings 1 more show, so the two
        // pages together hold seven shows.
        assertEquals(4, await(first).getLabel().size());
        assertEquals(6, first.get().getShow().size());

        AtomicReference<ShowIndexData> second = new AtomicReference<>();
        ShowRepository.getInstance().loadShowIndex(1, 2, into(second));
        assertEquals(1, await(second).getShow().size());
    }

    @Test
    public void searchFindsShowsOrRecommendsLabels() throws Exception {
        AtomicReference<SearchPage> found = new AtomicReference<>();
        ShowRepository.getInstance().searchShows("萌宠", 1, into(found));
        assertEquals("萌宠打招呼", await(found).getShow().get(0).getTitle());
        assertFalse(found.get().isNextPage());

        AtomicReference<SearchPage> none = new AtomicReference<>();
        // A term with no match returns an empty show list plus 2 recommended labels.
        ShowRepository.getInstance().searchShows("nothing", 1, into(none));
        assertTrue(await(none).getShow().isEmpty());
        assertEquals(2, none.get().getLabellist().size());
    }

    @Test
    public void labelGroupsAndLikes() throws Exception {
        AtomicReference<ShowListBean> groups = new AtomicReference<>();
        ShowRepository.getInstance().loadLabelGroups(into(groups));
        assertEquals(2, await(groups).getList().size());

        // The like is applied asynchronously, so the loop below searches again, up to 50 times,
        // until the first result reports it as liked.
        ShowRepository.getInstance().toggleLike(401, false);
        AtomicReference<SearchPage> liked = new AtomicReference<>();
        for (int i = 0; i < 50; i++) {
            // The reference is reset on each pass so await waits for a fresh result rather than
            // returning the previous one.
            liked.set(null);
            ShowRepository.getInstance().searchShows("萌宠", 1, into(liked));
            if (await(liked).getShow().get(0).getStar().isIslike()) {
                break;
            }
        }
        assertTrue(liked.get().getShow().get(0).getStar().isIslike());
    }
}
