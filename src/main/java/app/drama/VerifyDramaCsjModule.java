/*
 * Acts as the CSJ twin of the CDP verify module: reads examinePageramaID from the config ext map
 * and hands it as a string to CsjDramaHomeFragment, or an empty string when the map or the key is
 * absent.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import vch.qqf.common.module.QfqFragmentModule;

import elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home.CsjDramaHomeFragment;

@AdResult(ids = "VERIFY_DRAMA_4_CSJ")
public class VerifyDramaCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Object drama = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;

        return CsjDramaHomeFragment.newInstance(drama != null ? String.valueOf(drama) : "");
    }

    public static double ratioFor(String key, int index) {
        return 0.03652519203020432;
    }
}
