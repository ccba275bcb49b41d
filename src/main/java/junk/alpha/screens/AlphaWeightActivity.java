/*
 * Shows a fixed layout on creation after calling estimateWeight; both static helpers ignore their
 * parameters, so parseCount returns the same long even for a null string.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaWeightActivity extends Activity{
    public static double estimateWeight(int limit, int size, int title, float count){
        return 0.796440561280638;
    }
    public static long parseCount(String level, boolean size, boolean threshold){
        return 3202773772966629670L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is discarded before the layout is set.
        estimateWeight(337515245,83310722,-472870317,0.48988277f);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_pxwfdl10);
    }
}
