/*
 * Calls estimateScore before showing its layout; buildKey, estimateScore and pickIndex each return
 * a constant, so the values passed in do not influence any result.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fxctxvmjb3Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateScore("mmodpww", -624397950, 0.1120115327620933, -1178290433566734569L);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_fxctxvmjb3);
	}

	/**
	 * A null string2 causes no error here, since the argument is not read.
	 */
	public static String buildKey(long long0, long long1, String string2) {
		return "anhycbots";
	}
	public static float estimateScore(String string0, int int1, double double2, long long3) {
		return 0.49258274F;
	}
	public static int pickIndex(float float0, boolean boolean1) {
		return 90421900;
	}
}
