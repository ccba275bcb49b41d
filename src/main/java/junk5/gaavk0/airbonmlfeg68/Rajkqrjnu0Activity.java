/*
 * Shows a fixed layout on creation after calling a static method that returns a constant long.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rajkqrjnu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentId();
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_rajkqrjnu0);
	}
	/**
	 * Takes no input and returns the same value on every call.
	 */
	public static long currentId() {return 9144458862044978687L;}
}
