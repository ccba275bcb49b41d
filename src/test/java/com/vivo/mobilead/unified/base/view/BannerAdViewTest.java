/*
 * Binds hand-built ad models to BannerAdView and inspects what it shows. The first test expects
 * the app name among the visible texts and a tap on the inner root to report an ad click, not a
 * widget click or a close. The second binds two models that differ only in the second constructor
 * argument and expects exactly one shown view to match the app name.
 */
package com.vivo.mobilead.unified.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdDescInfo;
import com.vivo.ad.model.AdModel;
import com.vivo.ad.model.AppInfo;
import com.vivo.mobilead.model.click.ClickArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import banner.BannerClickListener;

/** The vivo template banner: an icon-and-text download ad names its app, and a tap on the banner reports a click. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    /**
     * Walks the tree depth first, recording the text of each visible TextView and descending into
     * every ViewGroup. Parent visibility is not checked, so a visible TextView inside a hidden
     * container is still collected.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void downloadAdShowsTheAppNameAndReportsClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdView banner = new BannerAdView(activity);
        List<String> clicks = new ArrayList<>();
        banner.setBannerClickListener(new BannerClickListener() {
            // Each callback appends its own tag, so the final list shows which callback fired and
            // how often.
            @Override public void onAdClick(int x, int y, int width, int height, ClickArea area) { clicks.add("ad"); }
            @Override public void onAdWidgetClick(int x, int y, int width, int height, ClickArea area) { clicks.add("widget"); }
            @Override public void onClose() { clicks.add("close"); }
        });
        AdModel model = new AdModel(2, 20, false,
                new AdDescInfo("A long title of the game", "Play it now", Collections.emptyList()), new AppInfo("Game"));
        banner.bindData(model, 0);
        // Data is bound before the banner becomes the content view, and texts are read only after
        // it is attached.
        activity.setContentView(banner);

        List<String> texts = new ArrayList<>();
        collectTexts(banner, texts);
        assertTrue(texts.contains("Game"));
        // the content frame (last child) holds the banner's root, which reports a tap as an ad click
        ((ViewGroup) banner.getChildAt(banner.getChildCount() - 1)).getChildAt(0).performClick();
        // A list holding only "ad" means the tap fired one click, and neither the widget path nor
        // the close path ran.
        assertEquals(Collections.singletonList("ad"), clicks);
    }

    @Test
    public void anIconAdBoundAfterABackgroundAdShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdView banner = new BannerAdView(activity);
        AdDescInfo desc = new AdDescInfo("A long title of the game", "Play it now", Collections.emptyList());
        banner.bindData(new AdModel(2, 1, false, desc, new AppInfo("Game")), 0);
        // The same description and app info are reused; only the model's second argument changes
        // from 1 to 20. Anything left over from the first bind would show up as an extra or
        // missing match.
        banner.bindData(new AdModel(2, 20, false, desc, new AppInfo("Game")), 0);
        activity.setContentView(banner);

        // only visible views are searched, so the title is found only when its row shows
        ArrayList<View> titles = new ArrayList<>();
        // Matching is case-insensitive on contained text, so both the app name Game and the title
        // containing "game" would count; exactly one match means only one of them is shown.
        banner.findViewsWithText(titles, "Game", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
    }
}
