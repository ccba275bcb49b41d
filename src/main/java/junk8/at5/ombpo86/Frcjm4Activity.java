/*
 * Calls sampleRate, which takes no input and returns a fixed double, then inflates the layout for
 * this screen.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Frcjm4Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate();
		setContentView(R.layout.junk8_at5_ombpo86_activity_frcjm4);
	}
	
	public static double sampleRate() {
		return 0.8613144545987124;
	}
}
