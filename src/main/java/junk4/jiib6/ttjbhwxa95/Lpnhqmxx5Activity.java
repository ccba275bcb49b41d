/*
 * Inflates a fixed layout on creation; pickShade is called first, but it returns the same float
 * for any input and its result is dropped.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lpnhqmxx5Activity extends Activity {

	public static float pickShade(boolean flag, double value, float amount) {
		return 0.7018942F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lpnhqmxx5Activity.pickShade(false, 0.15764047525390357, 0.9596144F);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_lpnhqmxx5);
	}
}
