/*
 * Follows the same flow as the CDP follow module but for CSJ content: the config ext map, or null
 * without a config, goes to DramaManager.reportKsContent before a HistoryFragment is built for ALL
 * plus DRAMA_CSJ.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama.follow.HistoryFragment;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama2.DramaManager;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "DRAMA_FOLLOW_V3_4_CSJ")
public class DramaFollowCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        return HistoryFragment.newInstance(SourceTypeEnum.ALL.getType(), SourceTypeEnum.DRAMA_CSJ.getType());
    }

    /**
     * Does nothing with its arguments.
     */
    public static void prepare(String key, boolean enabled, float scale, double ratio) {}

    public static float ratioFor(boolean enabled, double ratio, long id) {
        return 0.8684573F;
    }

    public static double defaultRatio() {
        return 0.7886590162532979;
    }
}
