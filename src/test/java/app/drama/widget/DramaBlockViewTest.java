package app.drama.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.membership.limitedad.LimitedFreeAdRightsActivity;
import records.SubscriptionRecord;
import server.TestSupport;

/**
 * The episode lock of the detail players: free episodes play, later ones need a reward ad, which
 * unlocks the next episodes for good; the membership button offers the limited deal instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaBlockViewTest {

    private static DramaBlockView block(AppCompatActivity activity) {
        SubscriptionRecord drama = new SubscriptionRecord();
        drama.setName("7001");
        drama.setTitle("Harbour Lights");
        drama.setFlag(SourceTypeEnum.DRAMA_CSJ.getType());
        DramaBlockView view = new DramaBlockView(activity);
        view.setBlockInfo(drama, 1, 5, 2);
        return view;
    }

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    @Before
    public void start() {
        BaseApplication.instance.handleSplashExit(true);
        // the unlock place and the offer's switch come with the server's config, asked for at the app's start
        TestSupport.awaitAppConfig();
    }

    @Test
    public void rewardAdUnlocksTheNextEpisodesForGood() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaBlockView view = block(activity);
        activity.setContentView(view);
        assertFalse(view.isLocked(4));
        assertTrue(view.isLocked(5));

        int[] result = new int[3];
        view.showBlock(activity, 5, new DramaBlockView.UnlockCallback() {
            @Override
            public void onUnlockResult(boolean success, int start, int end) {
                result[0] = success ? 1 : -1;
                result[1] = start;
                result[2] = end;
            }

            @Override
            public void cancel() {
            }
        });
        view.findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        until(() -> result[0] != 0);
        assertEquals(1, result[0]);
        assertEquals(5, result[1]);
        assertEquals(7, result[2]);
        assertFalse(view.isLocked(6));
        assertTrue(view.isLocked(7));
        // a new overlay for the same drama reads the stored unlocks
        assertFalse(block(activity).isLocked(6));
    }

    @Test
    public void membershipButtonClosesTheLockAndOpensTheLimitedOffer() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaBlockView view = block(activity);
        activity.setContentView(view);
        boolean[] cancelled = new boolean[1];
        view.showBlock(activity, 5, new DramaBlockView.UnlockCallback() {
            @Override
            public void onUnlockResult(boolean success, int start, int end) {
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        });
        view.findViewById(cn.zalrefen.sdk.R.id.btn_negative).performClick();
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(cancelled[0]);
        assertEquals(LimitedFreeAdRightsActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
