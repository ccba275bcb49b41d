/*
 * Shows a fixed layout on creation, then checks support through a helper that always answers true.
 * The other static helpers also return literals of their types, whatever their parameters. The
 * class has no fields, so results do not depend on call order.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vhyjrtke4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	


		setContentView(R.layout.junk6_ytm0_behcbl104_activity_vhyjrtke4);
		
		// Runs after setContentView and touches no views, so reordering it would leave the screen
		// as it is.
		boolean getIsSupported = isSupported(7197108719155187193L, 0.2155236f, 1230812171, -2129969664);

	}
	
	/**
	 * True for every input, for example (0L, 0f, 0, 0) and the values passed from onCreate.
	 */
	public static boolean isSupported(long poolAppearStamp, float tagJoinLength, int packageParseEncode, int readHashNormalize) {
		return true;
	}
	public static float scaleRatio(long listRemoveAppear, boolean modelBindFile, double querySwapDecode) {
		return 0.8863196f;
	}
	/**
	 * Returns the same double for any float, long and int; NaN for the float changes nothing.
	 */
	public static double offsetValue(float positionIsCount, long renderFlagFlag, int effectRemoveResize) {
		return 0.11919139462185835;
	}
	public static double blendValue(double checkAppearExpand, boolean remoteRemoveGenerate, String versionNameWrite) {
		return 0.5127884248109189;
	}
	public static String tagName(String commandPutCreate, float urlPutSet, long countVerifyNormalize, boolean attrPutIs) {
		return "mspedtbql";
	}



}
