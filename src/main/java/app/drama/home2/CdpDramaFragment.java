/*
 * Ties the shared V2 drama home page it extends to the CDP source. newInstance creates the
 * fragment with an empty argument bundle, and getSourceType returns DRAMA_CDP, which the inherited
 * page can use to choose the content it loads.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.client.player.model.SourceTypes;

public class CdpDramaFragment extends BaseDramaHomeV2Fragment {

    //####################################################newInstance
    public static CdpDramaFragment newInstance() {
        Bundle args = new Bundle();
        CdpDramaFragment fragment = new CdpDramaFragment();
        fixedScale(0.9789981F, false, -1128872073385650217L, 0.44035689235785036);
        // An empty Bundle is still attached, so getArguments() returns a bundle rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;//DRAMA_CDP
    }

    // Fixed-value helpers; callers ignore their results.
    public static int fixedCode(double value, String text, int count) {
        return 2007337692;
    }

    public static double fixedScale(float weight, boolean flag, long stamp, double value) {
        return 0.73455772403222;
    }

    public static double fixedRatio(double value) {
        return 0.8573199747362555;
    }
}
