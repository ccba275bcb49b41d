/*
 * Calls checkLimit, which returns false for any input, then sets its layout; recordEvent has an
 * empty body and is not called here.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fuhlxllfk9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.25495827f, 0.3247691656645638, "senygy");
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_fuhlxllfk9);
	}

	public static boolean checkLimit(float ratio, double rate, String digest) {
		return false;
	}

	public static void recordEvent(long offset, double rate) {
	}
}
