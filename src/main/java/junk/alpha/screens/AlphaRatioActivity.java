/*
 * Shows a fixed layout on creation after calling measureRatio, which returns one constant for any
 * inputs.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaRatioActivity extends Activity{
    public static double measureRatio(long threshold, double ratio, double level, long count){
        return 0.6058147302524047;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded before the view is set.
        measureRatio(-1338496758392726543L,0.29593433298735383,0.38506119013329865,8370838971008442091L);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_jveubdwup3);
    }
}
