/*
 * Robolectric tests of the DIALER module. Each test loads the generated module map, builds the
 * module from a config named DIALER, and adds its fragment to an AppCompatActivity. It then waits
 * for the ViewPager's adapter, which is set only once the categories have loaded from the test
 * server. The later tests send a failing reply from /show/index, put the normal routes back with
 * CallShowRoutes.register, and check that a resume or a second load-more retries.
 */
package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drama.lovebrush.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.CallShowRoutes;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/** The dialer tab, named by the server's tab list, shows the call-show categories as pages. */
@RunWith(RobolectricTestRunner.class)
public class DialerModuleTest {

    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    @Test
    public void dialerTabPagesTheServersCategories() throws Exception {
        // Fills IQfqModule.moduleMap so that the "DIALER" key resolves to a module class.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = IQfqModule.moduleMap.get("DIALER").newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"DIALER\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that the AppCompat views inflate under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow adds the fragment at once, so its views can be found on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        until(() -> pager.getAdapter() != null);
        // The server gives four categories, and the first page is titled 热门.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("热门", pager.getAdapter().getPageTitle(0));
    }

    /**
     * The same setup as above, returning the pager. The caller keeps the controller so it can
     * pause and resume the activity later.
     */
    private ViewPager dialerTab(ActivityController<AppCompatActivity> controller) throws Exception {
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = IQfqModule.moduleMap.get("DIALER").newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"DIALER\"}", QfqModuleConfig.class));
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.getFragment()).commitNow();
        return activity.findViewById(R.id.viewpager);
    }

    @Test
    public void categoriesThatFailedToLoadAreAskedAgainWhenTheTabComesBack() throws Exception {
        // the first request for the categories fails, as on a bad network
        ApiServer.route("/show/index", request -> new JSONObject().put("status", 500).put("msg", "down"));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        ViewPager pager = dialerTab(controller);
        // The toast proves the failed request ran. The working routes are put back only after it,
        // so the retry is the first call that can succeed.
        until(() -> "down".equals(ShadowToast.getTextOfLatestToast()));
        CallShowRoutes.register();

        // Pausing and resuming must ask for the categories again, since the first request got
        // nothing.
        controller.pause().resume();
        assertTrue(until(() -> pager.getAdapter() != null));
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void aFailedLoadMoreBringsThatPageOnTheNextTry() throws Exception {
        ViewPager pager = dialerTab(Robolectric.buildActivity(AppCompatActivity.class));
        until(() -> pager.getAdapter() != null);
        View page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        int shown = list.getAdapter().getItemCount();

        // the next page's first request fails, as on a bad network
        int[] asked = {0};
        ApiServer.route("/show/index", request -> {
            asked[0]++;
            return new JSONObject().put("status", 500).put("msg", "down");
        });
        refresh.autoLoadMore();
        // The test waits until the failed request is over and the layout is idle again, so the
        // second autoLoadMore starts a new load.
        until(() -> asked[0] == 1 && refresh.getState() == RefreshState.None);
        CallShowRoutes.register();
        refresh.autoLoadMore();
        // the first category's second page holds its seventh show
        assertTrue(until(() -> list.getAdapter().getItemCount() == shown + 1));
    }
}
