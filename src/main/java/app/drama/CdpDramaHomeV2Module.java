/*
 * Tagged with the CDP_DRAMA_HOME_V2 id through @AdResult, the module answers each createFragment
 * call with CdpDramaFragment.newInstance() and reads nothing from its config.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import vch.qqf.common.module.QfqFragmentModule;

import app.drama.home2.CdpDramaFragment;

@AdResult(ids = "CDP_DRAMA_HOME_V2")
public class CdpDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CdpDramaFragment.newInstance();
    }

    /**
     * Returns the same constant for every argument.
     */
    public static double ratioFor(float scale, long id, String key, int index) {
        return 0.9862105956440689;
    }
}
