/*
 * Sets one layout on creation after calling applyDelay; the remaining static helpers return fixed
 * constants whatever arguments they receive.
 */
package junk3.wbsbb4.htkbxogowtd51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mdmwawq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyDelay has an empty body, so calling it before setContentView adds no wait and
		// changes nothing.
		applyDelay(0.2555298741981751);
		setContentView(R.layout.junk3_wbsbb4_htkbxogowtd51_activity_mdmwawq2);
	}

	public static double computeWeight(int count, float ratio, double seed, boolean flag) {
		return 0.5429684100938658;
	}

	public static void applyDelay(double delay) {
	}

	public static double measureScore(boolean flag, boolean state, String label, int count) {
		return 0.8206088906777633;
	}

	public static String makeCode(float ratio) {
		return "fpilk";
	}
}
