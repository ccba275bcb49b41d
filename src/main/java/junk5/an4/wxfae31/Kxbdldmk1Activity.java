/*
 * Calls fixedCode with literal values and ignores the int it returns, then inflates the layout.
 * fixedCode reads none of its four parameters.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kxbdldmk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedCode(-657094220, 0.5152363072260608, 0.2855664010790344, 0.11735754233092843);
		setContentView(R.layout.junk5_an4_wxfae31_activity_kxbdldmk1);
	}

	public static int fixedCode(int sampleTarget, double sampleLimit, double sampleAmount, double sampleOffset) {
		return -1397206315;
	}
}
