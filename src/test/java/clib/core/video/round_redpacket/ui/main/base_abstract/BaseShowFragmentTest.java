/*
 * Puts the page made by ServiceContract on a real activity and checks the page's type, its round
 * and floating red-packet overlays and its draw frame. It also checks that a punch-card click
 * reports exactly one tab switch to BottomTabManager. A second test routes the test server's root
 * to a reply holding a floating red-packet count, then waits until the floating packet is laid out
 * and has moved. page() builds the screen shared by both tests. The server route and the tab
 * observer are global, so each is reset at the end of its test.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import contract.ServiceContract;
import server.ApiServer;
import server.TestSupport;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The red-packet video tab (its module makes the page): overlays over the draw frame, punch card to its tab. */
@RunWith(RobolectricTestRunner.class)
public class BaseShowFragmentTest {

    /** The page as its module makes it, on a screen. */
    private static Fragment page() {
        // The fragment comes from the module's contract rather than a direct constructor, so the
        // test covers the module's choice of page class.
        Fragment fragment = new ServiceContract().createFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // The root gets a fixed id so the fragment transaction below can name its container.
        root.setId(android.R.id.custom);
        activity.setContentView(root);
        // commitNow runs the transaction at once, so the fragment's view exists when page()
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        return fragment;
    }

    @Test
    public void moduleMakesThePageWithItsOverlays() {
        Fragment fragment = page();
        // Idling the main looper runs work the page posted during creation before its views are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment instanceof CsjShowFragment);

        assertTrue(fragment.getView().findViewById(R.id.view_round_redpacket) instanceof RoundRedpacketView);
        assertTrue(fragment.getView().findViewById(R.id.view_floating_redpacket) instanceof FloatingRedpacketView);
        assertNotNull(fragment.getView().findViewById(R.id.draw_frame));

        List<String> tabs = new ArrayList<>();
        // BottomTabManager is a singleton; this observer records each tab switch as a string.
        BottomTabManager.getInstance().observer(tabs::add);
        fragment.getView().findViewById(R.id.iv_punch_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one switch is expected from one click; zero or a duplicate switch fails.
        assertEquals(1, tabs.size());
        // The observer is removed so it does not outlive this test in the shared singleton.
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void floatingRedPacketsOfTheServerShowAndMove() throws Exception {
        // The server must be running before page() builds the page, because the page asks for the
        // packet count as it starts.
        TestSupport.startServer();
        // the page's red-packet path is hidden (""), so the server's root answers it
        ApiServer.route("/", request -> new JSONObject().put("status", 0).put("msg", "")
                .put("model", new JSONObject().put("floathongbaocount", 2)));
        try {
            // a frame comes as the clock moves on: a bouncing packet would else draw frame after frame
            // within one idle, until its countdown ends
            ShadowChoreographer.setPaused(true);
            View packet = page().getView().findViewById(R.id.float_view);
            // until polls until the packet is both shown and measured; a width of 0 means no
            // layout pass has happened yet.
            until(() -> packet.isShown() && packet.getWidth() > 0);
            assertTrue(packet.isShown());
            assertNotNull(packet.findViewById(R.id.ll_floating_rp));
            // The starting coordinates are captured so movement can be detected; both x and y must
            // change, not just one.
            float x = packet.getX();
            float y = packet.getY();
            until(() -> packet.getX() != x && packet.getY() != y);
            assertTrue(packet.getX() != x && packet.getY() != y);
        } finally {
            // The root is set back to a 404 reply so later tests on the same server get no packet
            // count.
            ApiServer.route("/", request -> new JSONObject().put("status", 404).put("msg", "no such path"));
            TestSupport.stopServer();
        }
    }
}
