package app.drama.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.BaseApplication;
import app.core2.AdTestConfig;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import records.SubscriptionRecord;
import server.TestSupport;

/**
 * The episode lock of the detail players: free episodes play, later ones need a reward ad, which
 * unlocks the next episodes for good.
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

    @Test
    public void rewardAdUnlocksTheNextEpisodesForGood() throws Exception {
        TestSupport.startServer();
        BaseApplication.instance.handleSplashExit(true);
        AdTestConfig.load();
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
}
