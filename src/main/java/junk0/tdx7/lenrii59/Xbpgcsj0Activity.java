/*
 * Activity that calls startWork and then inflates its layout; all three static methods have empty
 * bodies, so the only visible effect of onCreate is showing the layout.
 */
package junk0.tdx7.lenrii59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xbpgcsj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startWork();
        setContentView(R.layout.junk0_tdx7_lenrii59_activity_xbpgcsj0);
    }

    public static void configureTimers(int count, long delay, long period, boolean repeat) {
    }

    public static void notifyProgress(double progress) {
    }

    public static void startWork() {
    }
}
