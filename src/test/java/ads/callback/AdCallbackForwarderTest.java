package ads.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.drama.lovebrush.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.dialog.DramaListActivity;
import app.drama.home.AdTipsActivity;
import server.TestSupport;

/** The KS drama ad tip: its reward ad answers through the forwarder, which closes the tip and opens the drama's list. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackForwarderTest {

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    @Test
    public void rewardAdAnswerClosesTheTipAndOpensTheList() {
        // the tip's ad place comes with the server's config, asked for at the app's start
        TestSupport.awaitAppConfig();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as a KS drama row of the home list opens it
        AdTipsActivity.start(host, 5001L);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AdTipsActivity tip = Robolectric.buildActivity(AdTipsActivity.class, intent).setup().get();
        tip.findViewById(R.id.tv_unlock).performClick();
        assertTrue(until(tip::isFinishing));
        Intent list = shadowOf(tip).getNextStartedActivity();
        assertEquals(DramaListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(5001L, list.getLongExtra("ksContentId", -1));
    }
}
