/*
 * Opens the KS follow/history list: createFragment first hands the config's ext map (null if there
 * is no config) to DramaManager.reportKsContent, then returns a HistoryFragment for source types
 * ALL and DRAMA_KS.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama.follow.HistoryFragment;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama2.DramaManager;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "DRAMA_FOLLOW_V3_4_KS")
public class DramaFollowKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultRatio();
        // Unlike the KS home modules, no KsSdkHolder count check guards this fragment.
        return HistoryFragment.newInstance(SourceTypeEnum.ALL.getType(), SourceTypeEnum.DRAMA_KS.getType());
    }

    /**
     * Ignores its seed and returns one fixed value.
     */
    public static long idFor(long seed) {
        return 3028368398202962881L;
    }

    public static double defaultRatio() {
        return 0.47577183546013735;
    }

    public static long stampFor(float scale, double x, double y, String key) {
        return 7477332118403523586L;
    }

    public static int codeFor(String key, int index) {
        return -352171365;
    }

    public static int flagCode(boolean enabled) {
        return -1326272260;
    }
}
