/*
 * Shows a fixed layout on creation and does nothing else there. The static helpers return
 * constants or do nothing, and no fields link them.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wbmqc8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	


		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_wbmqc8);
		

	}
	
	public static long nextStamp(boolean modeTransformDefine) {
		return 7173173162268911786L;
	}
	/**
	 * Its body is empty; the class keeps no cache that it could clear.
	 */
	public static void clearCache() {

	}
	public static double baseWeight() {
		return 0.28323588834284297;
	}
	/**
	 * Returns the same float whatever the double and the flag are.
	 */
	public static float adjustGain(double iconUpdateExtract, boolean pasteCreateHash) {
		return 0.9046096f;
	}



}
