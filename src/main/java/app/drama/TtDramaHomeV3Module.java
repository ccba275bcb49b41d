/*
 * Builds DramaHomeCsjFragment for TT_DRAMA_HOME_V3: the config ext map, or null when the config is
 * missing, goes to DramaManager.reportKsContent before the fragment is returned.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama2.DramaManager;
import app.drama.home2.DramaHomeCsjFragment;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "TT_DRAMA_HOME_V3")
public class TtDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        labelFor(false, false, -5927661095908877255L, true);
        return DramaHomeCsjFragment.newInstance();
    }

    public static int codeFor(float ratio, long id) {
        return -515265716;
    }

    /**
     * Returns the same label for any flags and id.
     */
    public static String labelFor(boolean first, boolean second, long id, boolean third) {
        return "efaau";
    }
}
