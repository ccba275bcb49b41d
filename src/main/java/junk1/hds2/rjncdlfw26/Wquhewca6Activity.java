/*
 * Shows one screen: onCreate passes four values to describeSample, then inflates its layout.
 * describeSample returns the same string and sumOffsets the same long for any inputs.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wquhewca6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
describeSample(0.8141907948898829, 1395874946, 2601225287368390882L, 0.3032356F);
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_wquhewca6);
}

public static String describeSample(double mean, int limit, long value, float level) {
return "apobyj";
}

public static long sumOffsets(int limit) {
return 1396247884095417811L;
}
}
