/*
 * Calls measureLoad, discarding the constant it returns, then sets its layout; validateInput
 * returns true for every digest, including null, since it never reads it.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hvrfj1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLoad();
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_hvrfj1);
	}

	public static float measureLoad() {
		float level = 0.30301362f;
		return level;
	}

	public static boolean validateInput(String digest) {
		return true;
	}
}
