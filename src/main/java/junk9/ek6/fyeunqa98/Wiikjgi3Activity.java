/*
 * Calls checkWindow, which answers false for any arguments, then inflates the layout. isArmed also
 * returns false, so neither ever reports a true condition.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wiikjgi3Activity extends Activity {
	public static boolean isArmed(boolean flag) {
		return false;
	}

	public static boolean checkWindow(double offset, int prefix, double ratio, long value) {
		return false;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(0.31606480182069996, -750512678, 0.4557968931133274, -7289413187117425777L);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_wiikjgi3);
	}
}
