/*
 * Builds an EventBatcher holding one "play" event and wraps it with an AppContext pointing at the
 * test server's events path. It sends the batch once with EventSender and checks four things:
 * exactly one post arrived, the post carries the event, the batch now holds one sent record and
 * nothing is pending.
 */
package app.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppContext;
import app.core.SenderConfig;
import app.event.EventBatcher;
import server.AdRoutes;
import server.ApiServer;

/**
 * AppLog event sender: batched events are posted to the event server; a sent record leaves the batch.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSenderTest {

    @Test
    public void batchIsPostedOnce() throws Exception {
        // ApiServer.start returns the server's base address; the events path is appended to form
        // the upload URL.
        String url = ApiServer.start() + "/applog/events";
        EventBatcher batcher = new EventBatcher();
        batcher.setLaunched(true);
        batcher.addEvent(new JSONObject().put("event", "play"));
        SenderContext context = new SenderContext(new AppContext(RuntimeEnvironment.getApplication(), url),
                new SenderConfig(), batcher);
        // The count is taken first because AdRoutes.events() collects posts across tests; only the
        // growth by exactly one is checked.
        int before = AdRoutes.events().size();

        assertTrue(new EventSender(context).sendEvents());
        assertEquals(before + 1, AdRoutes.events().size());
        // Index before is the first post added by this send, so it must contain the event name.
        assertTrue(AdRoutes.events().get(before).contains("play"));
        assertEquals(1, batcher.getSentRecords().size());
        assertTrue(batcher.getPendingRecords().isEmpty());
    }
}
