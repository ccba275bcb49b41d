/*
 * Shows a fixed layout on creation and then calls toScale; isAllowed is true for any string,
 * including null, and the other helpers return constants.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class AlphaScaleActivity extends Activity{
    public static boolean isAllowed(String capacity){
        return true;
    }
    public static float toScale(boolean index){
        return 0.38556814f;
    }
    public static double computeAngle(long id, boolean limit){
        return 0.4022019563496141;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qb7_tqbrsdvdrdfjvq10_activity_ycqhtpiau11);
        // Called after setContentView, and its float result is dropped.
        toScale(true);
    }
}
