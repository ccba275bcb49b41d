/*
 * Inflates its layout and then calls computeAlpha; every helper is static and either returns a
 * literal or does nothing.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hxoxrxqdo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_hxoxrxqdo3);
		computeAlpha("symfubvpo", 0.5293795525455375, 943320366, (-1841365400));
	}

	/**
	 * Returns a fixed float for any of the four inputs.
	 */
	public static float computeAlpha(String text, double amount, int code, int otherCode) {
		return 0.20151931F;
	}

	/**
	 * Always true; no task is tracked.
	 */
	public static boolean isRunning() {
		return true;
	}

	/**
	 * Empty; this class has no counter field.
	 */
	public static void resetCounter() {
	}

	/**
	 * Ignores amount.
	 */
	public static double computeBias(double amount) {
		return 0.26638961974566533;
	}

	/**
	 * Returns a constant negative int.
	 */
	public static int computeTotal() {
		return (-996535192);
	}

}
