package modules;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.drama.home2.DramaHomeV2Fragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The drama home tab, v2 layout, CSJ (TT) source.
 */
@AdResult(ids = "TT_DRAMA_HOME_V2")
public class TtDramaHomeV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeV2Fragment.newInstance();
    }
}
