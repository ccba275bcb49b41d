/*
 * Calls the no-argument fixedCode and discards its value before inflating the layout. fixedLabel
 * returns the same string for any hash and gain.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Coenbtf4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedCode();
		setContentView(R.layout.junk5_an4_wxfae31_activity_coenbtf4);
	}

	public static int fixedCode() {
		return -1645592423;
	}

	public static String fixedLabel(int sampleHash, float sampleGain) {
		return "iejpmysh";
	}
}
