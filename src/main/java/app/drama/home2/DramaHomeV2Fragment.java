/*
 * Runs the simpler history-strip home screen for DRAMA_CSJ, the same source as the carousel
 * variant; only the layout and features differ.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.client.player.model.SourceTypes;

public class DramaHomeV2Fragment extends BaseDramaHomeV2Fragment {

    public static DramaHomeV2Fragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeV2Fragment fragment = new DramaHomeV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
