/*
 * Screen that builds a label from fixed values before inflating its layout; buildLabel, readScale
 * and computeScale each return a constant.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.017564416F, -5582594420360761916L, false);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_rtjus3);
	}

	public static String buildLabel(float new_status, long limit, boolean isActive) {
		return "yhdluchnbw";
	}

	public static double readScale() {
		return 0.8220739111223222;
	}

	/**
	 * Ignores limit and level, so the returned scale is the same for any pair.
	 */
	public static double computeScale(float limit, float level) {
		return 0.7666839790748925;
	}

}
