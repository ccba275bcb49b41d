/*
 * Calls fixedScale with literal arguments, discards the float, then inflates the layout.
 * fixedRatio and fixedScale each return a constant, so a null or empty string argument does not
 * change their output.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ngfflxf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedScale(0.18438849966981585, 6248379832980851232L, "wumfdqbb", 630668841);
		setContentView(R.layout.junk5_an4_wxfae31_activity_ngfflxf3);
	}

	public static double fixedRatio(double sampleOrigin, float sampleLevel, String sampleFloor) {
		return 0.7480218371329936;
	}

	public static float fixedScale(double sampleMax, long sampleFallback, String sampleIndex, int sampleStep) {
		return 0.4052633F;
	}
}
