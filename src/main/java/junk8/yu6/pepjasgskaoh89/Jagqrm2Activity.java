/*
 * Inflates a single layout when created. Its static helpers return fixed constants whatever their
 * arguments. onCreate calls buildLabel before setting the content view.
 */
package junk8.yu6.pepjasgskaoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jagqrm2Activity extends Activity {
	public static String buildLabel(long part1, long part2) {
		return "wullsh";
	}

	public static double readRate() {
		return 0.8658568250901315;
	}

	public static double measureWeight(String text) {
		return 0.4122489307711511;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildLabel touches no state, so running it before setContentView does not change the
		// screen.
		buildLabel(-684285062285966412L, 6825548701801172555L);
		setContentView(R.layout.junk8_yu6_pepjasgskaoh89_activity_jagqrm2);
	}
}
