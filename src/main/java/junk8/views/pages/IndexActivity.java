/*
 * Screen that calls readId with fixed values before inflating its layout; the five static helpers
 * each return one constant and ignore every argument, so results never depend on call order.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readId(0.07787508274433252, -1815731608, "iwuppu");
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_qkfutmyd4);
	}

	public static double computeValue(int key, float alpha, String user_id, float speed) {
		return 0.8292344642964945;
	}

	/**
	 * Both user_id and user_id2 are ignored, so swapping them changes nothing.
	 */
	public static long readCount(int user_id, float level, boolean isActive, int user_id2) {
		return 616235211561901681L;
	}

	public static long readId(double user_id, int id, String delta) {
		return 4465211773926023921L;
	}

	public static float readRatio(float factor, int flag) {
		return 0.20162815F;
	}

	/**
	 * Gives the same negative int for either value of is_enabled.
	 */
	public static int readIndex(int prev_value, boolean is_enabled) {
		return -1762505602;
	}

}
