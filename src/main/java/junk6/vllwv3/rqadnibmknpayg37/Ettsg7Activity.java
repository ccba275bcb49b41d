/*
 * Shows a fixed layout on creation after calling a limit check. Every static helper returns a
 * single literal chosen without reading its parameters. The class keeps no fields, so results stay
 * the same from call to call and in any order.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ettsg7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		boolean getCheckLimit = checkLimit("clow", -1370524135245285380L, 0.6684495985820331);
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_ettsg7);

	}
	
	/**
	 * Returns false for any string, long and double, null and NaN included.
	 */
	public static boolean checkLimit(String headerFlagLoad, long eventGetMap, double objectNameSatisfy) {
		return false;
	}
	public static double weighValue(boolean appearModeCompare, double videoValuePut, long appearTransformSplit, boolean versionNameLength) {
		return 0.08209416997112784;
	}
	/**
	 * Returns the same long for any input: 0L and Long.MAX_VALUE both give 6293819662513912310L.
	 */
	public static long shiftValue(long itemRemoveParse) {
		return 6293819662513912310L;
	}
	/**
	 * A null second argument is fine because it is never read.
	 */
	public static double ratioFor(long stringReplaceSubstring, String tokenizeSubstring) {
		return 0.29103648592314213;
	}
	public static boolean isNegative(float cardGetIo) {
		return false;
	}



}
