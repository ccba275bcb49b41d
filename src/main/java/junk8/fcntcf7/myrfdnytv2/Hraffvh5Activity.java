/*
 * Inflates its layout and then calls notifyChange. notifyChange and recordSample have empty
 * bodies, so calling them changes nothing, and averageDelay returns one fixed double regardless of
 * seed and score.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hraffvh5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_hraffvh5);
        notifyChange(1899604315, 0.08661008111785096, "vxcgourff");
	}
    public static void recordSample(boolean flag, long curr, double count, long current) {
    }
    public static void notifyChange(int value, double a, String current) {
    }
    public static double averageDelay(String seed, long score) {
        return 0.8867443427700772;
    }
}
