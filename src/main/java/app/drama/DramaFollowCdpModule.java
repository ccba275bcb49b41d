/*
 * Serves the follow/history page for CDP dramas: createFragment reports the config ext map (null
 * without a config) to DramaManager, then opens HistoryFragment for the ALL and DRAMA_CDP source
 * types.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama.follow.HistoryFragment;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama2.DramaManager;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "DRAMA_FOLLOW_V3_4_CDP")
public class DramaFollowCdpModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        defaultCode();
        // The first argument is the ALL type and the second is DRAMA_CDP; the Csj and Ks follow
        // modules pass the same ALL value, with their own type second.
        return HistoryFragment.newInstance(SourceTypeEnum.ALL.getType(), SourceTypeEnum.DRAMA_CDP.getType());
    }

    public static boolean check(long id) {
        return false;
    }

    public static long defaultId() {
        return 706889277736539783L;
    }

    public static String labelFor(double ratio) {
        return "irjjt";
    }

    public static int defaultCode() {
        return 125418244;
    }
}
