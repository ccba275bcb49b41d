/*
 * Calls formatCode, which returns a fixed string for any ratio and offset, then inflates the
 * activity's single layout. No state is kept.
 */
package junk9.dwnd6.anjpwvmer103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Apnpeoamv3Activity extends Activity {
	public static String formatCode(double ratio, int offset) {
		return "axiumhgtf";
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(0.679591823403249, 1539091682);
		setContentView(R.layout.junk9_dwnd6_anjpwvmer103_activity_apnpeoamv3);
	}
}
