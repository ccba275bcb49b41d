package app.video.module;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.settings.AppSettings;
import server.TestSupport;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.service.QfqService;

/** The bottom tabs: the server config's list for a signed-in (open) app, its review list otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> tabs() {
        ModuleManager manager = ModuleManager.getInstance();
        manager.setBottomNavigationList(null); // chosen again, as on a fresh start
        manager.loadModules(app);
        List<String> names = new ArrayList<>();
        for (IQfqModule module : manager.getModules()) {
            names.add(module.getConfig().getName());
        }
        return names;
    }

    @Test
    public void tabsFollowTheServerConfig() throws Exception {
        TestSupport.awaitAppConfig();

        QfqService.getInstance().setSdkInfo(null);
        assertEquals("[DRAMA_HOME_V4, QFQ_SETTING_V2]", tabs().toString());

        AppSettings.getInstance().refreshUser(app);
        until(() -> QfqService.getInstance().isAppOpen());
        assertEquals("[DRAMA_HOME_V4, Member_Theater, drama_mission_list, QFQ_SETTING_V2]", tabs().toString());
    }
}
