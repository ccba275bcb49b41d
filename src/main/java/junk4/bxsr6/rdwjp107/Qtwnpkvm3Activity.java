/*
 * Calls matchPattern with two literal strings and two floats, then sets its layout; matchPattern
 * returns true without comparing anything, and the result is discarded.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qtwnpkvm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPattern("gmtitq", "clutrk", 0.6645067f, 0.39779449f);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_qtwnpkvm3);
	}

	public static boolean matchPattern(String digest, String code, float score, float rank) {
		return true;
	}
}
