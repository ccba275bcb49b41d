/*
 * Inflates one layout in onCreate after calling estimateLoad, which returns a fixed float for any
 * depth. logSample has an empty body and is not called here.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ygmlsdh6Activity extends Activity {
    public static void logSample(long seq, double min, double id) {
    }

    public static float estimateLoad(int depth) {
        return (float) 0.21658933;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(899637357);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_ygmlsdh6);
    }
}
