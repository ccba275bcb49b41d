/*
 * Creates one screen through platform setup and layout inflation. recordMetric has an empty body
 * and is not called from onCreate.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Voajh4Activity extends Activity {
    public static void recordMetric(int limit, double min, long tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_voajh4);
    }
}
