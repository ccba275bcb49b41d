/*
 * Shows one screen from its layout resource. Before the layout is inflated, onCreate calls
 * computeWeight and drops its result. Each of the three static helpers ignores every argument and
 * returns one fixed number.
 */
package junk8.cwdwv6.nfpjujvepyif11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bthdpoj2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView, so it happens while the activity has no view yet; the
        // returned double is discarded.
        computeWeight(0.12298584f, true, true, "cwgmsgfwox");
		setContentView(R.layout.junk8_cwdwv6_nfpjujvepyif11_activity_bthdpoj2);
	}
    public static float scaleOffset(long weight, int now, String value) {
        return 0.12265515f;
    }
    public static float readThreshold(String value) {
        return 0.60091186f;
    }
    public static double computeWeight(float now, boolean current, boolean input, String score) {
        return 0.48337513048954794;
    }
}
