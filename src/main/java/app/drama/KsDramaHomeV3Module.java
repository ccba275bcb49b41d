/*
 * Works like the V2 KS home module but returns KsDramaListFragment. The config ext map (null
 * without a config) is always reported to DramaManager, and the list fragment is returned only
 * when KsSdkHolder's count is above zero.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama2.DramaManager;
import app.drama.home2.KsDramaListFragment;
import kssdk.KsSdkHolder;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "KS_DRAMA_HOME_V3")
public class KsDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        if (KsSdkHolder.getInstance().getCount() > 0) {
            ratioFor(-9153391552963467105L, 0.5803367497074251, -1876525634, 0.4724347F);
            return KsDramaListFragment.newInstance();
        }
        // Reached when the count is zero or negative; the report above has already been sent even
        // though no page is created.
        return null;
    }

    public static String labelFor(long id, String key) {
        return "nperwau";
    }

    public static void prepareDefaults() {}

    public static double ratioFor(long id, double ratio, int index, float scale) {
        return 0.9911693472412164;
    }

    public static boolean check(int index) {
        return false;
    }
}
