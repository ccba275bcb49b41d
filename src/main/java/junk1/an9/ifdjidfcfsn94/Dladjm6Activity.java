/*
 * Activity that inflates its layout, then calls sampleTime, whose fixed long result is discarded;
 * start, label and end are never read.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dladjm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_dladjm6);
        sampleTime(0.26619655f,"mwbf",0.78894275f);
    }

    public static long sampleTime(float start, String label, float end) {
        return 5815822735745860414L;
    }
}
