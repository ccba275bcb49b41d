/*
 * Screen that reads a scale before inflating its layout; isReady, readRatio, readValue and
 * readScale each return a single constant.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_tngmxkcw11);
	}

	/**
	 * Takes no input and reports ready on every call.
	 */
	public static boolean isReady() {
		return true;
	}

	public static float readRatio(double factor, float level) {
		return 0.7023012F;
	}

	/**
	 * Returns the same constant whatever prev_value is.
	 */
	public static double readValue(double prev_value) {
		return 0.4310259014321923;
	}

	public static double readScale() {
		return 0.2473150779849087;
	}

}
