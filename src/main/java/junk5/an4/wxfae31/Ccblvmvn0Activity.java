/*
 * Inflates its layout, then calls fixedCode with two long literals and drops the int result. Every
 * static helper here returns a constant, so argument values, including extreme longs, change
 * nothing.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ccblvmvn0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_an4_wxfae31_activity_ccblvmvn0);
		fixedCode(-7477319801135668438L, 6082831470554017867L);
	}

	public static float fixedScale(long sampleFlag, long sampleVal) {
		return 0.7724862F;
	}

	public static int fixedCount(int sampleSpan, double sampleMix) {
		return 454044444;
	}

	public static int fixedCode(long sampleSeed, long sampleBucket) {
		return 548850068;
	}
}
