/*
 * Builds the V3 CDP drama home page: before returning DramaHomeCdpFragment, createFragment passes
 * the module config's ext map to DramaManager.reportKsContent, or null when no config is set.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama2.DramaManager;
import app.drama.home2.DramaHomeCdpFragment;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "CDP_DRAMA_HOME_V3")
public class CdpDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        // The result of flagCode is discarded, so the call has no effect on the fragment returned.
        flagCode(true);
        return DramaHomeCdpFragment.newInstance();
    }

    public static int codeFor(long id, double ratio, int index) {
        return -237484390;
    }

    public static int flagCode(boolean enabled) {
        return 858083805;
    }

    public static long defaultId() {
        return 5076214711402427834L;
    }
}
