/*
 * One module answers four ids: CDP, TT and KS drama home plus DRAMA_HOME_V4. All four get the same
 * DramaHomeFragment2, and each creation first reports the config ext map to DramaManager, or null
 * when there is no config.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama2.DramaManager;
import app.drama.home2.DramaHomeFragment2;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = {"CDP_DRAMA_HOME", "TT_DRAMA_HOME", "KS_DRAMA_HOME", "DRAMA_HOME_V4"})
public class DramaHomeV4Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        prepare(0.967200551815297, 0.9997424F, 0.67770857F);
        return DramaHomeFragment2.newInstance();
    }

    // Empty body, so the call in createFragment changes no state.
    public static void prepare(double ratio, float x, float y) {}

    public static long idFor(String key, boolean enabled) {
        return 8987410139139530998L;
    }

    public static int codeFor(String first, String second, boolean enabled, long id) {
        return -506013111;
    }

    public static long defaultId() {
        return 1203791617647519067L;
    }
}
