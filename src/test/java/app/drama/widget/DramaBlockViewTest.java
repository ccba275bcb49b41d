package app.drama.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ads7.AdConfig2;
import app.bridge.ActivityRouter;
import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.sdk2.ServiceLocator;
import config.AdConfigStore;
import records.SubscriptionRecord;
import server.ApiServer;

/**
 * The episode lock of the detail players: free episodes play, later ones need a reward ad, which
 * unlocks the next episodes for good.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaBlockViewTest {

    /** The ad places of the server config, once it has loaded: the drama unlock reward ad (type 4). */
    public static void adPlaces() throws Exception {
        JSONObject[] loaded = new JSONObject[1];
        for (int i = 0; i < 100 && loaded[0] == null; i++) {
            ServiceLocator.getConfigService().fetchConfig(config -> loaded[0] = config);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        manager.AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        AdConfigStore.getInstance().update(new JSONObject("{\"position\":[{\"code\":\"drama_unlock_reward\",\"type\":4,"
                + "\"csj\":\"s\",\"priority2020\":{\"csj\":1}}]}"));
    }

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
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
        BaseApplication.instance.handleSplashExit(true);
        adPlaces();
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
        for (int i = 0; i < 250 && result[0] == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, result[0]);
        assertEquals(5, result[1]);
        assertEquals(7, result[2]);
        assertFalse(view.isLocked(6));
        assertTrue(view.isLocked(7));
        // a new overlay for the same drama reads the stored unlocks
        assertFalse(block(activity).isLocked(6));
    }
}
