/*
 * Calls applyFlags and then sets a layout; applyFlags and the other apply methods have empty
 * bodies, so creation only inflates the layout.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nupuyavb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlags((-562390113), (-1076093879), (-6577975274787670089L));
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_nupuyavb6);
	}

	public static void applyOptions(int code, String text, long stamp) {
	}

	/**
	 * Empty; no bounds are checked or stored.
	 */
	public static void applyBounds(float factor, float secondFactor, float thirdFactor, int code) {
	}

	public static void applyScale(double amount) {
	}

	/**
	 * Ignores both codes and the stamp.
	 */
	public static void applyFlags(int code, int otherCode, long stamp) {
	}

	/**
	 * Returns a fixed string; none of the four numbers is formatted into it.
	 */
	public static String buildLabel(double amount, float factor, float otherFactor, double otherAmount) {
		return "amxvhart";
	}

}
