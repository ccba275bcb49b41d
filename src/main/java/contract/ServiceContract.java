package contract;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module of the red-packet video page on the short-drama content SDK.
 */
public class ServiceContract extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CsjShowFragment.newInstance();
    }
}
