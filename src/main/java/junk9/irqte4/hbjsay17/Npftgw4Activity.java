/*
 * Reads a constant gain and discards it, then sets a fixed layout; readGain takes no input and
 * always returns the same float.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Npftgw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readGain();
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_npftgw4);
	}

	
	public static float readGain() {
		 
		return 0.055095196F;
	}

}
