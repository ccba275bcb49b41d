/*
 * Builds each tab from a JSON config. The config's name picks a module class from the module map,
 * which setUp fills from the generated loader. The module's fragment is then shown in a plain
 * activity until its adapter holds data. The test reads the first page of two tabs: one with no
 * extras and one given a content id and a list of drama ids.
 */
package elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drama.lovebrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.BaseApplication;
import app.drama.model.DramaItem;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/** The review-mode drama home tabs: made by their modules from the tab config, filled from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class VerifyDramaHomeTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        BaseApplication.instance.handleSplashExit(true);
        // Puts the app_video modules into the shared map so shown() can look each name up; without
        // them get returns null.
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
    }

    /** The dramas the tab of this config lists, once its first page has come. */
    private static List<?> shown(String config) throws Exception {
        QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(config, QfqModuleConfig.class);
        // Class.newInstance calls the module class's no-argument constructor.
        IQfqModule module = IQfqModule.moduleMap.get(moduleConfig.getName()).newInstance();
        // Only the config is supplied to init; the first argument is null.
        module.init(null, moduleConfig);
        Fragment page = module.getFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        until(() -> !data.isEmpty());
        return data;
    }

    @Test
    public void tabsListTheirSourceOrTheGivenDramas() throws Exception {
        List<?> csj = shown("{\"name\":\"VERIFY_DRAMA_4_CSJ\"}");
        assertEquals(6, csj.size());
        assertEquals("Harbour Lights", ((DramaItem) csj.get(0)).title);

        // The id list names two dramas, so two items are expected, the second titled Mountain
        // Road.
        List<?> ks = shown("{\"name\":\"VERIFY_DRAMA_4_KS\",\"ext\":{\"ksContentId\":\"5001\",\"examinePageramaID\":\"8103,8101\"}}");
        assertEquals(2, ks.size());
        assertEquals("Mountain Road", ((DramaItem) ks.get(1)).title);
    }
}
