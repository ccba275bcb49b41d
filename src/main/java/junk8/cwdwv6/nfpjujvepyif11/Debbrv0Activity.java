/*
 * Inflates its layout in onCreate and then calls computeBias, discarding the value. Each static
 * method returns a constant that does not depend on its inputs: isWithinRange always returns true,
 * buildLabel a fixed string, and the others fixed numbers.
 */
package junk8.cwdwv6.nfpjujvepyif11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Debbrv0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cwdwv6_nfpjujvepyif11_activity_debbrv0);
        computeBias();
	}
    public static boolean isWithinRange(long input, float count, long enabled, float index) {
        return true;
    }
    public static double computeBias() {
        return 0.9242221496449846;
    }
    public static float scaleLevel(int total, float input, double baseline, float flag) {
        return 0.7307634f;
    }
    public static String buildLabel(long n, boolean a) {
        return "rvnnrgnvc";
    }
}
