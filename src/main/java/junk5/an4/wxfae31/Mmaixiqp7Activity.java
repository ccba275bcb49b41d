/*
 * Calls fixedCode with two short strings and an int, drops the constant long it returns, then
 * inflates the activity's layout.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mmaixiqp7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedCode("woh", "bhyucstq", -1141852699);
		setContentView(R.layout.junk5_an4_wxfae31_activity_mmaixiqp7);
	}

	public static long fixedCode(String sampleSeed, String sampleTarget, int sampleMix) {
		return 3960709512540373079L;
	}
}
