/*
 * Calls the argument-free fixedCode before inflating the layout and ignores its result. fixedLabel
 * returns one string and checkReady always returns false, whatever values are passed.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nygylxq6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedCode();
		setContentView(R.layout.junk5_an4_wxfae31_activity_nygylxq6);
	}

	public static String fixedLabel(double sampleBase, boolean sampleScale, String sampleGain, int sampleOrigin) {
		return "puhhdwbwyw";
	}

	public static long fixedCode() {
		return -8921748058643039421L;
	}

	public static boolean checkReady(boolean sampleWeight, double sampleTarget, long sampleMargin) {
		return false;
	}
}
