/*
 * Opens the round reward dialog through the shared RoundRedPacketRewardManager singleton and
 * builds the dialog from the intent the host emitted. The first test waits until the dialog's
 * lightIndex reaches 300 from the server's answer. The second test checks that the dialog does not
 * finish itself when it is recreated. One test server is started once for the whole class and
 * stopped after every test in it.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import redpacket2.RoundRedPacketRewardManager;
import server.TestSupport;

/** The round reward dialog the engine opens: it offers the coins the server says the round brings. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketRewardDialogTest {

    /**
     * The server runs for the whole class, so both tests share its routes and its state.
     */
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void offersTheCoinsOfTheRound() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The manager is a singleton, so drama mode is set explicitly here rather than kept from
        // another test.
        RoundRedPacketRewardManager.getInstance().setDramaMode(false);
        RoundRedPacketRewardManager.getInstance().openDialog(host, true, "trigger", new int[]{10, 20});
        Intent intent = shadowOf(host).getNextStartedActivity();
        // openDialog only starts an activity, so the intent's target class is checked before the
        // dialog is built from it.
        assertEquals(RoundRedpacketRewardDialog.class.getName(), intent.getComponent().getClassName());

        RoundRedpacketRewardDialog dialog = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, intent).setup().get();
        // until keeps polling while the dialog fetches from the server; the assertion fails if
        // lightIndex never reaches 300.
        assertTrue(until(() -> dialog.lightIndex == 300));
    }

    @Test
    public void aRecreatedDialogStaysOpen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RoundRedPacketRewardManager.getInstance().setDramaMode(false);
        RoundRedPacketRewardManager.getInstance().openDialog(host, true, "trigger", new int[]{10, 20});
        ActivityController<RoundRedpacketRewardDialog> dialog =
                Robolectric.buildActivity(RoundRedpacketRewardDialog.class, shadowOf(host).getNextStartedActivity()).setup();
        assertFalse(dialog.get().isFinishing());

        // recreate destroys the activity and builds a new one with the same intent, as a
        // configuration change does.
        assertFalse("recreated after a configuration change", dialog.recreate().get().isFinishing());
    }
}
