/*
 * Inflates a fixed layout on creation after calling levelReset, which returns immediately;
 * levelName and levelScore return constants for any input, so there is no level state to reset.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ndavsxfy0Activity extends Activity {

	public static String levelName(float amount, String text) {
		return "agsovwp";
	}

	public static float levelScore(String text, boolean first, long time, boolean second) {
		return 0.7215157F;
	}

	public static void levelReset() {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ndavsxfy0Activity.levelReset();
		this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_ndavsxfy0);
	}
}
