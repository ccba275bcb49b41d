/*
 * Sets a fixed layout and then calls warmUp, whose body is empty. Each of the other static helpers
 * returns a constant that does not depend on its arguments.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hofgqertv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_hofgqertv7);

		warmUp();
	}

	public static int countMatches(boolean verbose, String label) {

		return 686416376;
	}

	/**
	 * The text is never read, so null or empty text yields the same score as any other text.
	 */
	public static float scoreText(String text, float weight) {

		float result = 0.2528234f;
		return result;
	}

	/**
	 * Level and stamp leave the result unchanged.
	 */
	public static float blendLevel(float level, long stamp) {

		float result = 0.0994311f;
		return result;
	}

	public static void warmUp() {

	}

	public static String buildLabel() {

		return "nlhnvm";
	}
}
