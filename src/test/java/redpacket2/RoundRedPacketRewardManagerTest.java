/*
 * Drives the shared RoundRedPacketRewardManager singleton with one listener that records progress
 * values, flag changes and reports. The listener is removed after each test, so the singleton does
 * not keep calling into a finished test. The first test turns on drama mode, calls
 * updateRounds(true, 2) and advances the main looper six seconds for each remaining round. It then
 * expects progress 100, all rounds done and a flag change asking for the dialog. The second test
 * turns rounds off and expects the reset state.
 */
package redpacket2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The round red packet engine: rounds fill 0..100 over time and each full round is reported. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedPacketRewardManagerTest {

    /**
     * The same instance serves every test, so its state can carry from one test to the next; only
     * the listener is removed between them.
     */
    private final RoundRedPacketRewardManager manager = RoundRedPacketRewardManager.getInstance();
    private final List<Integer> progress = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final RoundRedPacketRewardManager.RewardListener listener = new RoundRedPacketRewardManager.RewardListener() {
        @Override
        public void onProgress(int value) {
            progress.add(value);
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public void onFlagChanged(boolean dialog) {
            events.add("tick " + dialog);
        }

        @Override
        public void onStateUpdated(boolean success, boolean finished, boolean gaveUp) {
            events.add("reported " + success);
        }
    };

    @After
    public void tearDown() {
        manager.removeListener(listener);
    }

    @Test
    public void aRoundFillsAndTheLastOneAsksForTheDialog() {
        manager.setDramaMode(true);
        manager.addListener(listener);
        manager.updateRounds(true, 2);
        assertTrue(manager.getCurrentRound() >= 0);
        // The rounds left are total minus current; with a total of 2 and a current of 0, the loop
        // idles twice, 12 seconds in all.
        int rounds = manager.getTotalRounds() - manager.getCurrentRound();
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        assertTrue(progress.contains(100));
        assertTrue(manager.isAllRoundsDone());
        assertTrue(events.toString(), events.contains("tick true"));
    }

    @Test
    public void switchedOffRoundsResetWithoutAnAnimator() {
        // Off with zero rounds is expected to leave current round at -1 and not all done; this
        // test adds no listener.
        manager.updateRounds(false, 0);
        assertEquals(-1, manager.getCurrentRound());
        assertFalse(manager.isAllRoundsDone());
    }
}
