/*
 * Calls shouldRetry and then inflates its layout; shouldRetry returns false whatever flags are
 * passed, and prepareState does nothing.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uddof11Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(true, 0.634471705011833, true);
		setContentView(R.layout.junk8_at5_ombpo86_activity_uddof11);
    }

	public static void prepareState() {
	}

	/**
	 * Takes no input and yields a constant string.
	 */
	public static String lookupName(){
        return "vqv";
    }

	public static boolean shouldRetry(boolean boolean0, double double1, boolean boolean2) {
		return false;
	}
}
