/*
 * Runs the KS initializer on the application and checks that it registered exactly
 * TubeFragmentModule. It then builds that module from a JSON config, adds its fragment to an
 * activity and expects the embedded page to show the title Mountain Road.
 */
package qlib.core.kssdk.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.texts;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ks.module.TubeFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The KS content pages: the startup initializer registers their modules; a module's config (its
 * names and ext keys are hidden strings, so "" here) gives the position of the page it embeds.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqKsadInitializerTest {

    @Test
    public void registeredModuleEmbedsTheTubePage() throws Exception {
        new QfqKsadInitializer().create(RuntimeEnvironment.getApplication());
        Class<? extends IQfqModule> moduleClass = IQfqModule.moduleMap.get("");
        // The classes are compared by identity, so a subclass of TubeFragmentModule would fail
        // this check.
        assertTrue(moduleClass == TubeFragmentModule.class);

        IQfqModule module = moduleClass.newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"\",\"ext\":{\"\":\"5001\"}}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // commitNow followed by idling lets anything the page posts to the main looper run before
        // its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The assert message is the full text dump, so a failure shows what the page did display.
        assertTrue(texts(page.getView()), texts(page.getView()).contains("Mountain Road"));
    }
}
