/*
 * Shows a fixed layout on creation after asking a readiness helper. That helper answers true for
 * any input. The other static helpers likewise return one literal each, and no fields link them.
 */
package junk6.tdf8.ibtiyh58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ykmoprqi1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		// Passing false here still yields true, because isReady does not read its arguments.
		boolean getCount = isReady(false, 3848081839359357570L, "vnycswnh");
		setContentView(R.layout.junk6_tdf8_ibtiyh58_activity_ykmoprqi1);

	}
	
	public static int pickIndex(boolean carPlayIdKey, String rawByteCheckExtract, long fileSetValue) {
		return 1370821550;
	}
	/**
	 * Always true: for example, (false, 0L, null) and (true, -1L, "x") give the same answer.
	 */
	public static boolean isReady(boolean serverIpName, long commandIsSubstring, String attrBuildHash) {
		return true;
	}
	public static float estimateRate(int readAddHashIs, String checkGetMapName, long processRemoveValue, int packageReadUpdate) {
		return 0.8178612f;
	}
	public static float sampleLevel() {
		return 0.4558953f;
	}



}
