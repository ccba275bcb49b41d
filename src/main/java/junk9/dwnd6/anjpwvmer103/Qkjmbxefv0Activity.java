/*
 * Calls resetCounter, an empty method, then inflates the layout. scaleValue returns the same
 * double for any ratio, so nothing here holds state.
 */
package junk9.dwnd6.anjpwvmer103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qkjmbxefv0Activity extends Activity {
	public static double scaleValue(double ratio) {
		return 0.3938371030380714;
	}

	public static void resetCounter() {
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounter();
		setContentView(R.layout.junk9_dwnd6_anjpwvmer103_activity_qkjmbxefv0);
	}
}
