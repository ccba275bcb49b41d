/*
 * Shows a fixed layout on creation after calling logEvent. The three void helpers have empty
 * bodies, so nothing is written or counted, and readCapacity returns a constant int.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ywsmws11Activity extends Activity {
    public static int readCapacity() { return -1825548575; }

    public static void logEvent(String label, double key) {}

    public static void logMessage(String rate) {}

    public static void trackUsage(long token, boolean size) {}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("rtnjpxyd", 0.5705709596656132);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_ywsmws11);
    }
}
