/*
 * Opens CdpDramaHomeFragment for the VERIFY_DRAMA_4_CDP id and passes it the examinePageramaID
 * entry from the config ext map as text.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import vch.qqf.common.module.QfqFragmentModule;

import elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home.CdpDramaHomeFragment;

@AdResult(ids = "VERIFY_DRAMA_4_CDP")
public class VerifyDramaCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A missing ext map and a missing key both give null here, which becomes an empty string
        // below; any other value, such as the number 42, is passed as "42" through String.valueOf.
        Object drama = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;

        return CdpDramaHomeFragment.newInstance(drama != null ? String.valueOf(drama) : "");
    }

    public static float ratioFor(boolean enabled) {
        return 0.91144866F;
    }

    public static int codeFor(boolean first, String key, boolean second) {
        return -68152465;
    }

    public static String labelFor(boolean enabled, long id) {
        return "kefksnmtj";
    }
}
