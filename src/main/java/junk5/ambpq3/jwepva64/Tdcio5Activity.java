/*
 * Inflates a layout and then passes a literal string to ignoreText, whose body is empty, so
 * nothing else happens on creation. The remaining static helpers each return a constant and never
 * read their parameters.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tdcio5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_tdcio5);
		ignoreText("xkttjpxy");
	}

	public static void ignoreIndex(int sampleRatio, boolean sampleHash) {
	}

	public static double fixedRatio(boolean sampleBlend) {
		return 0.3748661925028459;
	}

	public static void ignoreText(String sampleLimit) {
	}

	public static int fixedCount(boolean sampleFallback, boolean sampleFlag, float sampleTarget, long sampleRate) {
		return 1441584693;
	}

	public static int fixedCode(int sampleRange) {
		return -1342804713;
	}
}
