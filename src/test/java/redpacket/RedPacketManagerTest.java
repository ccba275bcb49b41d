/*
 * Starts the test server once for the whole class. The first test calls the red packet manager's
 * show with a listener that records ok and code, and waits for the answer. It then checks that no
 * activity was started and that a later notifyListeners adds nothing. The second test builds a
 * RedPacketEntryView, keeps only a weak reference to it, and expects it to be garbage-collected
 * after the looper idles.
 */
package redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import plib.core.red_packet.ali.widget.RedPacketEntryView;
import server.TestSupport;

/**
 * The Alipay red packet: with no packet pending on the server (its path is hidden, so nothing
 * answers it) no dialog opens and the caller hears why, once.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketManagerTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void noPendingPacketTellsTheCallerOnce() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        // The manager is a singleton shared across tests, so a listener it kept would outlive this
        // test; the size check below expects this one to be gone after its first answer.
        RedPacketManager.getInstance().show(activity, (ok, code, msg) -> results.add(ok + " " + code));
        until(() -> !results.isEmpty());
        assertEquals("[false -3]", results.toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second notification, with code 1, must not reach the listener again, so the list stays
        // at one entry.
        RedPacketManager.getInstance().notifyListeners(1, null);
        assertEquals(1, results.size());
    }

    @Test
    public void anEntryViewThatNothingElseHoldsIsLetGo() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only the weak reference holds the view; idling first runs whatever is queued on the main
        // looper before collection is tried.
        WeakReference<RedPacketEntryView> entry = new WeakReference<>(new RedPacketEntryView(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.collected(entry));
    }
}
