/*
 * Drives the main activity against the ApiServer test server, whose /application/config route
 * supplies the app config, and checks that the bottom tab bar is built from that config's
 * bottomNavigationList. The server runs once for the whole class. mainWith rewrites the navigation
 * list, refreshes the user, polls the config service until its cached list matches, and only then
 * builds the activity. tap and started then press a tab and poll for the activity it starts.
 */
package com.client.app.main.activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Predicate;

import app.ads.sdk.core.activity.WebBrowserActivity;
import app.banner.ModuleTabBar;
import app.core.ResourceIds;
import app.drama.module.ellatia.ui.theater.MemberTheaterActivity;
import app.module.core.feature.risk.RiskActivity;
import app.ringtone.result.RingtoneListFragment;
import app.sdk.core.settings.AppSettings;
import app.sdk2.ServiceLocator;
import client.main.module.application.ManifestProvidersShadow;
import config.AdConfigStore;
import impl.ConfigServiceImpl;
import server.ApiServer;
import server.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

/** The main screen's bottom tabs are the modules of the server config's navigation list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProvidersShadow.class)
public class MainActivityTabsTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @After
    public void defaultConfig() {
        // Restores the default response after each test (status 0, empty msg, the bundled
        // app_config.json as model). A test that replaced the route therefore cannot leak its tab
        // list into the next one; tabsFollowTheServerConfig expects this default's tabs.
        ApiServer.route("/application/config", request -> new JSONObject().put("status", 0).put("msg", "")
                .put("model", new JSONObject(ApiServer.data("app_config.json"))));
    }

    /**
     * Uses the same string for name and title. Because put returns the object, callers can chain
     * extra keys such as action or url onto the result.
     */
    private static JSONObject tab(String name) throws Exception {
        return new JSONObject().put("name", name).put("title", name);
    }

    /** The main screen over a server config whose bottom navigation lists these tabs. */
    private static MainActivity mainWith(JSONObject... tabs) throws Exception {
        // Each call parses a fresh copy of the bundled config, so replacing the list here leaves
        // the default route's data as it was.
        JSONObject config = new JSONObject(ApiServer.data("app_config.json"));
        config.getJSONObject("bottomNavigationList").put("list", new JSONArray(Arrays.asList(tabs)));
        ApiServer.route("/application/config", request -> new JSONObject().put("status", 0).put("msg", "").put("model", config));
        AppSettings.getInstance().refreshUser(null);
        // the config that the app's start loaded is kept: load it again until it is this one
        ConfigServiceImpl configs = (ConfigServiceImpl) ServiceLocator.getConfigService();
        // The cached value must equal this serialized text exactly, so the poll ends only when the
        // stored navigation list is the same JSON string.
        String navigation = config.getJSONObject("bottomNavigationList").toString();
        // Each poll first asks for a fresh config load and then compares the cache. A single
        // refresh may still be running or may return the older config, which is why the check
        // repeats.
        until(() -> {
            configs.refreshConfig();
            return navigation.equals(configs.getCachedValue("bottomNavigationList"));
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A page count above zero is the signal that the tab bar has been built from the config.
        until(() -> main.pagerView != null && main.pagerView.getPageSize() > 0);
        return main;
    }

    private static void tap(MainActivity main, int index) {
        // Clicks the content view inside the index-th child of the tab bar, not the child itself,
        // so the click reaches that inner view's listener.
        main.pagerView.getBottomTabView().getChildAt(index).findViewById(ResourceIds.id.content).performClick();
    }

    /** The first activity the screen starts that the test looks for (others, such as the splash, pass). */
    private static Intent started(MainActivity main, Predicate<Intent> wanted) {
        // A one-element array lets the lambda store the match, because locals captured by a lambda
        // must be effectively final.
        Intent[] found = new Intent[1];
        until(() -> {
            // getNextStartedActivity removes each intent it returns. Intents that don't match,
            // such as the splash, are therefore dropped, and each poll looks at the next one.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && wanted.test(next)) {
                found[0] = next;
            }
            // Once found[0] is set it stays non-null, because later polls only ever write another
            // match into it.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void tabsFollowTheServerConfig() throws Exception {
        AppSettings.getInstance().refreshUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The double negation reads as: the pager exists and has at least one page.
        until(() -> !((main.pagerView == null || main.pagerView.getPageSize() == 0)));
        // The bundled config is expected to give four tabs, with DRAMA_HOME_V4 at index 0 and
        // QFQ_SETTING_V2 at index 3.
        assertEquals(4, main.pagerView.getPageSize());
        assertEquals("DRAMA_HOME_V4", main.pagerView.getModule(0).getConfig().getName());
        assertEquals("QFQ_SETTING_V2", main.pagerView.getModule(3).getConfig().getName());
        // a tab asked for by name is selected
        assertEquals(true, main.handleUrl("drama_mission_list"));
        // handleUrl returns true for a known tab name and moves the pager there; in the default
        // config drama_mission_list sits at index 2.
        assertEquals(2, main.pagerView.getCurPageIndex());
    }

    @Test
    public void theaterTabOfAction1OpensTheTheater() throws Exception {
        // The second tab carries action 1, and the test expects that tapping it (index 1) starts
        // MemberTheaterActivity rather than only switching the page.
        MainActivity main = mainWith(tab("DRAMA_HOME_V4"), tab("Member_Theater").put("action", 1));
        tap(main, 1);
        assertNotNull(started(main, next -> MemberTheaterActivity.class.getName().equals(next.getComponent().getClassName())));
    }

    @Test
    public void tabsSetAgainWithFewerModulesShowOnlyThoseAfterFocusReturns() throws Exception {
        MainActivity main = mainWith(tab("DRAMA_HOME_V4"), tab("QFQ_SETTING_V2"));
        ModuleTabBar bar = main.pagerView.getBottomTabView();
        // Replaces the bar's data with just its first module. The child count is read only after
        // the window regains focus, so this test holds the bar to a single child at that point.
        bar.setData(Collections.singletonList(bar.getModuleAt(0)));
        bar.onWindowFocusChanged(true);
        assertEquals(1, bar.getChildCount());
    }

    @Test
    public void ringtoneTabShowsTheRingtoneStore() throws Exception {
        // the ringtone library registers its tab once the agreement (taken as confirmed) reaches it
        MainActivity main = mainWith(tab("DRAMA_HOME_V4"), tab("RINGTONE"));
        // Two pages means the RINGTONE entry became a page alongside the home tab by the time
        // mainWith returned.
        assertEquals(2, main.pagerView.getPageSize());
        assertTrue(main.handleUrl("RINGTONE"));
        // Idling the main looper lets any posted tab switch or fragment transaction run before the
        // index and the fragment are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.pagerView.getCurPageIndex());
        assertTrue(main.pagerView.getModule(1).getFragment() instanceof RingtoneListFragment);
        assertTrue(main.pagerView.getModule(1).getFragment().isVisible());
    }

    @Test
    public void webTabOfAction1OpensItsPageWithItsOptions() throws Exception {
        // ext carries a toolbar title and background colour; the title is later read back from the
        // opened browser's title view.
        JSONObject options = new JSONObject().put("toolbar", new JSONObject().put("title", "Lucky wheel").put("toolbarBgColor", "#FF5A3C"));
        // a dark tab: the module keeps the theme in its options under a hidden key (""), where the tab
        // bar, under its own hidden keys, would take a light theme's false for a colour
        MainActivity main = mainWith(tab("DRAMA_HOME_V4"), tab("CDP_DRAMA_HOME_V1").put("action", 1)
                .put("url", ApiServer.baseUrl() + "/lucky").put("darkTheme", true).put("ext", options));
        tap(main, 1);
        Intent page = started(main, next -> WebBrowserActivity.class.getName().equals(next.getComponent().getClassName()));
        // the url's and the options' keys are both hidden (""), so the options stand for both
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, page).setup().get();
        // The opened page must stay open; only then can its title view show the toolbar title
        // taken from ext.
        assertFalse(browser.isFinishing());
        assertEquals("Lucky wheel", ((TextView) browser.findViewById(ResourceIds.id.title_tv)).getText().toString());
    }

    @Test
    public void riskyConfigOpensTheRiskScreen() throws Exception {
        // Starts from the bundled config and adds a riskIndicator with showExitNow set. The test
        // expects this to make the main screen start RiskActivity.
        JSONObject risky = new JSONObject(ApiServer.data("app_config.json"))
                .put("riskIndicator", new JSONObject().put("showExitNow", true));
        ApiServer.route("/application/config", request -> new JSONObject().put("status", 0).put("msg", "").put("model", risky));
        AppSettings.getInstance().refreshUser(null);
        // Waits in order: for login, then for the app config, then after an explicit refresh for
        // the ad config store to hold the risk indicator. The activity is built only once the
        // indicator is in place.
        until(() -> AppSettings.getInstance().isLoggedIn());
        TestSupport.awaitAppConfig();
        ServiceLocator.getConfigService().refreshConfig();
        until(() -> AdConfigStore.getInstance().getConfig().getRiskIndicator() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the splash over the main screen ends, then the risk check opens its screen
        boolean[] risk = new boolean[1];
        until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            // |= keeps the flag true once set, while each poll still consumes one started intent,
            // so earlier intents are skipped until RiskActivity appears.
            return risk[0] |= next != null && RiskActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(risk[0]);
    }
}
