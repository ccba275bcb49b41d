/*
 * Calls fixedScale with literal arguments and discards the float before inflating the layout. The
 * ignore helpers have empty bodies, and fixedCode returns one long whatever it is given, so the
 * class holds no state.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ebenl8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedScale(-558453098874140422L, 0.8828269137080167, false);
		setContentView(R.layout.junk5_an4_wxfae31_activity_ebenl8);
	}

	public static void ignoreRatio(double sampleScale) {
	}

	public static long fixedCode(int sampleTarget, double sampleHash, boolean sampleHash1) {
		return -7979830101832992745L;
	}

	public static void ignoreText(String sampleLimit, float sampleAlpha) {
	}

	public static float fixedScale(long sampleVal, double sampleGain, boolean sampleMask) {
		return 0.96595055F;
	}
}
