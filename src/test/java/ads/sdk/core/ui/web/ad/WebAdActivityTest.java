package ads.sdk.core.ui.web.ad;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import admodel.AdConfig2;
import ads.sdk.core.widget.adview.ExpressAdView;

/** The web page with an ad over it: the page's ad slot puts an ad view on the page, a disabled one takes it off. */
@RunWith(RobolectricTestRunner.class)
public class WebAdActivityTest {

    private static int adViews(ViewGroup root) {
        int count = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            count += root.getChildAt(i) instanceof ExpressAdView ? 1 : 0;
        }
        return count;
    }

    @Test
    public void adSlotOfThePageAddsAndRemovesTheAdView() {
        // the page's url and config extras share one (hidden) key; "{}" serves as both
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAdActivity.class).putExtra("", "{}");
        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class, intent).setup().get();
        ViewGroup root = page.findViewById(ads.sdk.core.R.id.root);
        if (root == null) {
            root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        }
        AdConfig2 slot = new AdConfig2();
        slot.adType = "";
        slot.adCode = "feed_pos";
        page.showAd(slot);
        assertEquals(1, adViews(root));
        slot.disabled = true;
        page.showAd(slot);
        assertEquals(0, adViews(root));
    }
}
