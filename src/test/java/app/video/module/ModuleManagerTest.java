package app.video.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bridge.ActivityRouter;
import app.sdk.core.settings.AppSettings;
import app.sdk2.ServiceLocator;
import server.ApiServer;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.service.QfqService;

/** The bottom tabs: the server config's list for a signed-in (open) app, its review list otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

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
        boolean[] loaded = new boolean[1];
        until(() -> loaded[0]);

        QfqService.getInstance().setSdkInfo(null);
        assertEquals("[DRAMA_HOME_V4, QFQ_SETTING_V2]", tabs().toString());

        AppSettings.getInstance().refreshUser(app);
        until(() -> QfqService.getInstance().isAppOpen());
        assertEquals("[DRAMA_HOME_V4, Member_Theater, drama_mission_list, QFQ_SETTING_V2]", tabs().toString());
    }
}
