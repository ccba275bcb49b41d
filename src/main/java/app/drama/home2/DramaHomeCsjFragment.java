/*
 * Runs the carousel home screen for DRAMA_CSJ content; newInstance attaches an empty argument
 * bundle, so all behaviour comes from the base class.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.client.player.model.SourceTypes;

public class DramaHomeCsjFragment extends BaseDramaHomeFragment {

    public static DramaHomeCsjFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeCsjFragment fragment = new DramaHomeCsjFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
