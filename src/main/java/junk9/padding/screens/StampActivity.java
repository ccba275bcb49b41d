/*
 * Shows one screen after calling getStamp and ignoring the fixed long it returns. record has an
 * empty body, so no value is kept between calls.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class StampActivity extends Activity {

    public static long getStamp(String text, int intValue, float floatValue) { return 8801001292934588292L; }

    public static void record(String text, int intValue, long longValue) {  }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp("uei", -621180981, 0.73973984f);
        setContentView(R.layout.junk9_loiai8_oxhoxverflx44_activity_wwiaquo4);
    }
}
