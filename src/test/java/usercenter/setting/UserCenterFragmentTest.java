/*
 * Defines a small UserCenterFragment subclass whose two rows and unknown-action hook are set here.
 * The first test lays out its list, checks the row texts, and checks that tapping the About row
 * passes about_row to onUnknownAction. A second subclass returns its own FrameLayout for the
 * advert id. That lets the test follow the banner container's visibility through detach, 61
 * seconds of looper time, and attach. SDK info is cleared after each test.
 */
package usercenter.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.ResourceIds;
import member.Item;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /** A settings page on this base, as a user-centre page builds one. */
    public static class Page extends UserCenterFragment {
        /**
         * Holds the labels the base passes to onUnknownAction, in tap order.
         */
        final List<String> unknown = new ArrayList<>();

        @Override
        public int getContentLayoutId() {
            return com.drama.lovebrush.R.layout.fragment_user_center_4_membership;
        }

        @Override
        public void initViews() {
        }

        @Override
        public ArrayList<Item> loadItems() {
            ArrayList<Item> items = new ArrayList<>();
            // The first and last arguments are read back from tv_title and moreTv; the second is
            // what a tap hands to onUnknownAction.
            items.add(new Item("Version", "version_row", 0, "1.0"));
            items.add(new Item("About", "about_row", 0, ""));
            return items;
        }

        @Override
        public void onUnknownAction(String label) {
            unknown.add(label);
        }
    }

    /** The same page with the banner's container in its layout. */
    public static class AdPage extends Page {
        FrameLayout advert;

        @Override
        public View findViewById(int resId) {
            // A lookup of advertIv gets one FrameLayout, made on first use and kept in advert, so
            // the same view survives the page's view being rebuilt and the test can still read it
            // after attach.
            if (resId == ResourceIds.id.advertIv) {
                if (advert == null) {
                    advert = new FrameLayout(requireContext());
                }
                return advert;
            }
            return super.findViewById(resId);
        }
    }

    @After
    public void signOut() {
        QfqService.getInstance().setSdkInfo(null);
    }

    @Test
    public void theRowsAreListedAndATapGoesByTheRowsLabel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The list is measured with 0 specs, which are unspecified, and laid out at 480 by 800, so
        // both rows get child views.
        RecyclerView list = (RecyclerView) page.findViewById(ResourceIds.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("Version", ((TextView) list.getChildAt(0).findViewById(ResourceIds.id.tv_title)).getText().toString());
        assertEquals("1.0", ((TextView) list.getChildAt(0).findViewById(ResourceIds.id.moreTv)).getText().toString());
        // Tapping the second row is expected to end in onUnknownAction with about_row.
        list.getChildAt(1).performClick();
        assertEquals(List.of("about_row"), page.unknown);
    }

    @Test
    public void theBannerShowsAgainAfterItsIntervalWhenThePagesViewWasRebuilt() throws Exception {
        // appOpen is set before the page is added, so the banner can show on the first view
        // creation.
        QfqService.getInstance().setSdkInfo(new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdPage page = new AdPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(View.VISIBLE, page.advert.getVisibility());

        // Hiding the container by hand means the later VISIBLE can only come from the banner logic
        // running again.
        page.advert.setVisibility(View.GONE);
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Detaching destroys the page's view; looper time then moves 61 s before attach rebuilds
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(View.VISIBLE, page.advert.getVisibility());
    }
}
