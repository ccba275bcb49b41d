/*
 * Runs the carousel home screen for DRAMA_CDP content; newInstance attaches an empty argument
 * bundle, so all behaviour comes from the base class.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.client.player.model.SourceTypes;

public class DramaHomeCdpFragment extends BaseDramaHomeFragment {

    public static DramaHomeCdpFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeCdpFragment fragment = new DramaHomeCdpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }
}
