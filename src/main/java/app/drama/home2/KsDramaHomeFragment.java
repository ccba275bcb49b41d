/*
 * Ties the shared V2 drama home page it extends to the KS source. newInstance creates the fragment
 * with an empty argument bundle, and getSourceType returns DRAMA_KS, which the inherited page can
 * use to choose the content it loads.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.client.player.model.SourceTypes;

public class KsDramaHomeFragment extends BaseDramaHomeV2Fragment {

    //#############################newInstance
    public static KsDramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        fixedTag(0.9044495F, -79034278);
        KsDramaHomeFragment fragment = new KsDramaHomeFragment();
        // The empty Bundle still makes getArguments() non-null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    // Fixed-value helpers; callers ignore their results.
    public static String fixedLabel(String text, double first, boolean flag, double second) {
        return "eyyjcbf";
    }

    public static int fixedCode() {
        return -1013808476;
    }

    public static String fixedTag(float weight, int count) {
        return "kifgbfwnyk";
    }

    public static double fixedRatio(boolean flag) {
        return 0.9904903366053839;
    }
}
