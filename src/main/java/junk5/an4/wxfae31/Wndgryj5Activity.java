/*
 * Calls fixedTitle and discards the returned string before inflating the layout. fixedTitle and
 * fixedLabel each return a fixed short string, ignoring both of their parameters.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wndgryj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedTitle(-508046876, 0.8003073954098229);
		setContentView(R.layout.junk5_an4_wxfae31_activity_wndgryj5);
	}

	public static String fixedLabel(String sampleIndex, double sampleDelta) {
		return "snx";
	}

	public static String fixedTitle(int sampleAlpha, double sampleAlpha1) {
		return "bjj";
	}
}
