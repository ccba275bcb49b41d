/*
 * Android screen that calls scheduleTask and then inflates its layout; both static helpers have
 * empty bodies, so nothing is scheduled or logged and no state is shared.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScheduleActivity extends Activity {

    public static void logMetrics(long value, float factor, long otherValue) {
    }

    public static void scheduleTask(int count, boolean flag, boolean otherFlag, long value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask ( 962916993, true, true, -5273496496405283700L ) ;
        setContentView(R.layout.junk4_uti6_oxtiktcwymsmr54_activity_niovuosia2);
    }

}
