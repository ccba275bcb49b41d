/*
 * Only inflates its layout on creation, since onCreate calls none of the static helpers.
 * checkReady always returns true, and the other helpers each return a constant without reading
 * their argument.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qdcrqmu9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_an4_wxfae31_activity_qdcrqmu9);
	}

	public static boolean checkReady(boolean sampleMask) {
		return true;
	}

	public static double fixedRatio(double sampleBase, int sampleVal, int sampleIndex) {
		return 0.3789181967998727;
	}

	public static String fixedLabel(String sampleOrigin) {
		return "dgsdrcngp";
	}

	public static float fixedScale(String sampleSeed) {
		return 0.7771779F;
	}
}
