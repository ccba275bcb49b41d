package app.drama.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import server.TestSupport;

/**
 * The KS drama list: past the free episodes an episode asks for a reward ad, which unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaListActivityTest {

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    @Test
    public void lockedEpisodeIsUnlockedByTheRewardAd() throws Exception {
        // the unlock place comes with the server's config, asked for at the app's start
        TestSupport.awaitAppConfig();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DramaListActivity.start(host, 8101);
        DramaListActivity list = Robolectric.buildActivity(DramaListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // the tube list shows the KS dramas; the first opens its episode page
        ViewGroup tubes = list.findViewById(com.drama.lovebrush.R.id.ks_tube_page_container);
        until(() -> tubes.getChildCount() > 0 && ((ViewGroup) tubes.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) tubes.getChildAt(0)).getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        BaseFragmentActivity.EpisodeDetailActivity episode =
                Robolectric.buildActivity(BaseFragmentActivity.EpisodeDetailActivity.class, open).setup().get();

        Field field = DramaListActivity.class.getDeclaredField("tubePage");
        field.setAccessible(true);
        ((KsTubePage) field.get(list)).playSelectPage(6);
        until(() -> episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment");
        assertNotNull(dialog);
        dialog.getView().findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        until(() -> !dialog.isAdded());
        // the dialog closes only when the reward arrived
        assertNull(episode.getSupportFragmentManager().findFragmentByTag("TestDialogFragment"));
    }
}
