package contract;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import ks.module.ContentFragmentModule;

/**
 * Tab module of the red-packet video page on Kuaishou content: ContentFragmentModule's choice of the
 * feed page or the content page, with the red-packet pages.
 */
public class ProviderContract extends ContentFragmentModule {
    @Override
    protected Fragment feedPage(long positionId) {
        return KsFeedPageShowFragment.newInstance(positionId);
    }

    @Override
    protected Fragment contentPage(long positionId) {
        return KsContentPageShowFragment.newInstance(positionId);
    }
}
