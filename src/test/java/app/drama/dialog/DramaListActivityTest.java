package app.drama.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import app.bridge.ActivityRouter;
import app.drama.widget.DramaBlockViewTest;
import server.ApiServer;

/**
 * The KS drama list: past the free episodes an episode asks for a reward ad, which unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaListActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void lockedEpisodeIsUnlockedByTheRewardAd() throws Exception {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
        DramaBlockViewTest.adPlaces();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaListActivity.start(host, 8101);
        DramaListActivity list = Robolectric.buildActivity(DramaListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        // the tube list shows the KS dramas; the first opens its episode page
        ViewGroup tubes = list.findViewById(com.drama.lovebrush.R.id.ks_tube_page_container);
        ((ViewGroup) tubes.getChildAt(0)).getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        BaseFragmentActivity.EpisodeDetailActivity episode =
                Robolectric.buildActivity(BaseFragmentActivity.EpisodeDetailActivity.class, open).setup().get();
        idle();

        Field field = DramaListActivity.class.getDeclaredField("tubePage");
        field.setAccessible(true);
        ((KsTubePage) field.get(list)).playSelectPage(6);
        idle();
        DialogFragment dialog = (DialogFragment) episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertNotNull(dialog);
        dialog.getView().findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        for (int i = 0; i < 20 && dialog.isAdded(); i++) {
            idle();
        }
        // the dialog closes only when the reward arrived
        assertNull(episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
    }
}
