package com.client.app.main.activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import org.json.JSONObject;

import app.module.core.feature.risk.RiskActivity;
import app.sdk.core.settings.AppSettings;
import app.sdk2.ServiceLocator;
import client.main.module.application.ManifestProvidersShadow;
import config.AdConfigStore;
import vch.qqf.common.module.IQfqModule;
import server.ApiServer;
import server.TestSupport;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void tabsFollowTheServerConfig() throws Exception {
        AppSettings.getInstance().refreshUser(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> !((main.pagerView == null || main.pagerView.getPageSize() == 0)));
        assertEquals(4, main.pagerView.getPageSize());
        assertEquals("DRAMA_HOME_V4", main.pagerView.getModule(0).getConfig().getName());
        assertEquals("QFQ_SETTING_V2", main.pagerView.getModule(3).getConfig().getName());
        // the agreement taken as confirmed reached the startup initializers: the ringtone library registered
        assertEquals(config.AppConfig.class, IQfqModule.moduleMap.get("RINGTONE"));
        // a tab asked for by name is selected
        assertEquals(true, main.handleUrl("drama_mission_list"));
        assertEquals(2, main.pagerView.getCurPageIndex());
    }

    @Test
    public void riskyConfigOpensTheRiskScreen() throws Exception {
        JSONObject risky = new JSONObject(ApiServer.data("app_config.json"))
                .put("riskIndicator", new JSONObject().put("showExitNow", true));
        ApiServer.route("/application/config", request -> new JSONObject().put("status", 0).put("msg", "").put("model", risky));
        try {
            AppSettings.getInstance().refreshUser(null);
            until(() -> AppSettings.getInstance().isLoggedIn());
            TestSupport.awaitAppConfig();
            ServiceLocator.getConfigService().refreshConfig();
            until(() -> AdConfigStore.getInstance().getConfig().getRiskIndicator() != null);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the splash over the main screen ends, then the risk check opens its screen
            boolean[] risk = new boolean[1];
            until(() -> {
                Intent next = shadowOf(main).getNextStartedActivity();
                return risk[0] |= next != null && RiskActivity.class.getName().equals(next.getComponent().getClassName());
            });
            assertTrue(risk[0]);
        } finally {
            ApiServer.route("/application/config", request -> new JSONObject().put("status", 0).put("msg", "")
                    .put("model", new JSONObject(ApiServer.data("app_config.json"))));
        }
    }
}
