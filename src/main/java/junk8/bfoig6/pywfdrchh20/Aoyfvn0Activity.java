/*
 * Calls computeChecksum with fixed arguments, then shows its layout; the returned long is a
 * constant, so the string, long and flag have no effect on it.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aoyfvn0Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum("cmreysvi", 5936258819496137645L, true);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_aoyfvn0);
	}
	
	public static long computeChecksum(String string0, long long1, boolean boolean2) {
		return 8112524612169580849L;
	}
}
