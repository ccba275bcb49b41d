/*
 * Robolectric test of the web module's speedup red-packet fragment. After loading the ad test
 * config, it adds the fragment, gets the "DRQFQ" JavaScript interface from the shadow WebView, and
 * asks it for a reward video. It then polls until the page is called back through a javascript:
 * URL to QFQ.onVideoAdClose ending in true.
 */
package app.rewardads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.core2.AdTestConfig;
import app.drama.WebModule;
import app.redpacket2.SpeedupRedpacketFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/** The speedup red-packet web tab: its page asks the JS bridge for a reward video and hears when it closes. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoBridgeTest {

    @Test
    public void pageRewardVideoAnswersThePageOnClose() {
        // Loads the ad test config before the module and fragment are created.
        AdTestConfig.load();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebModule module = new WebModule();
        module.init(activity, new Gson().fromJson("{\"name\":\"web\",\"url\":\"{}\"}", QfqModuleConfig.class));
        SpeedupRedpacketFragment page = (SpeedupRedpacketFragment) module.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The shadow records both the interfaces added to the WebView and the last URL loaded.
        ShadowWebView web = shadowOf((android.webkit.WebView) page.getWebView().getView());
        ((RewardVideoBridge) web.getJavascriptInterface("DRQFQ")).showVideoAdWithType(4, "reward_pos", "");
        // The bridge answers the page by loading a javascript: URL, so the last loaded URL shows
        // the callback.
        assertTrue(until(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:QFQ.onVideoAdClose")));
        assertTrue(web.getLastLoadedUrl().endsWith(",true)"));
    }
}
