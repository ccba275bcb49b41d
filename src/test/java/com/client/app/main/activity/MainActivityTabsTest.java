package com.client.app.main.activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.core.settings.AppSettings;
import server.TestSupport;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

/** The main screen's bottom tabs are the modules of the server config's navigation list. */
@RunWith(RobolectricTestRunner.class)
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
        // a tab asked for by name is selected
        assertEquals(true, main.handleUrl("drama_mission_list"));
        assertEquals(2, main.pagerView.getCurPageIndex());
    }
}
