package contract;

import androidx.fragment.app.Fragment;

import java.util.Map;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;
import codec.Decoder;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module of the red-packet video page on Kuaishou content: the feed page or the content page
 * of the position id in the module's ext.
 */
public class ProviderContract extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map ext = config.getExt();
        long positionId = 0;
        String type = null;
        if (ext != null) {
            try {
                positionId = Long.parseLong(ext.get(Decoder.decode(new byte[]{}, new byte[]{})).toString());
            } catch (Exception ignored) {
            }
            Object value = ext.get(Decoder.decode(new byte[]{}, new byte[]{}));
            type = value != null ? value.toString() : "";
        }
        if (positionId == 0) {
            return null;
        }
        return Decoder.decode(new byte[]{}, new byte[]{}).equals(type)
                ? KsFeedPageShowFragment.newInstance(positionId) : KsContentPageShowFragment.newInstance(positionId);
    }
}
