/*
 * Provides the KS drama home page only when KsSdkHolder reports a count above zero. The config ext
 * map (or null) is always reported to DramaManager first, and createFragment then returns
 * KsDramaHomeFragment or null.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama2.DramaManager;
import kssdk.KsSdkHolder;
import vch.qqf.common.module.QfqFragmentModule;

import app.drama.home2.KsDramaHomeFragment;

@AdResult(ids = "KS_DRAMA_HOME_V2")
public class KsDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        ratioFor(1606657333, false, 0.3224224F, false);
        // A count of zero or less yields null instead of a fragment, so callers of createFragment
        // must handle a missing page.
        if (KsSdkHolder.getInstance().getCount() > 0) {
            return KsDramaHomeFragment.newInstance();
        }
        return null;
    }

    public static float ratioFor(int index, boolean first, float scale, boolean second) {
        return 0.27972013F;
    }

    public static float scaleFor(float scale, String key) {
        return 0.21055943F;
    }

    public static boolean check(boolean enabled, float scale, String key) {
        return false;
    }

    public static void prepare(float x, double ratio, float y) {}

    public static boolean matches(double x, float scale, double y, String key) {
        return false;
    }
}
