/*
 * Passes a fixed string to logMessage, whose body is empty, and then sets the layout.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Metilg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logMessage(
	"mjacoo");
		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_metilg5);

	}

	/**
	 * Always returns true; nothing is checked.
	 */
	public static boolean hasPermission() {

		return true;
	}

	/**
	 * Writes nothing anywhere, and the text is not read.
	 */
	public static void logMessage(String text) {

	}
}
