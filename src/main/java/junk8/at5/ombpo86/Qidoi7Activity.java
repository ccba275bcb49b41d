/*
 * Calls nextSeed before inflating its layout; nextSeed returns the same long on each call, and no
 * helper here keeps state between calls.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qidoi7Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextSeed();
		setContentView(R.layout.junk8_at5_ombpo86_activity_qidoi7);
	}
	
	public static String buildHeader() {
		return "yeflsvfwfy";
	}
	
	public static long nextSeed() {
		return -7243561808124032949L;
	}
	
	public static boolean isExpired(int int0, double double1, long long2, long long3) {
		return false;
	}
	
	public static String renderText(boolean boolean0, boolean boolean1, String string2, double double3) {
		return "wagcrhsgh";
	}

	/**
	 * Empty body; both arguments are ignored and nothing changes.
	 */
	public static void resetState(int int0, String string1) {
	}
}
