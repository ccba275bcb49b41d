/*
 * Calls weightFor before inflating its layout; weightFor and ratioFor return fixed doubles
 * ignoring their arguments, and isActive returns true on every call.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yuyqour3Activity extends Activity{

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightFor(true, 3193500501222514998L);
		setContentView(R.layout.junk8_at5_ombpo86_activity_yuyqour3);
    }
	public static double weightFor(boolean boolean0, long long1) {
		return 0.2836219043486905;
	}
	public static double ratioFor(boolean boolean0, int int1, String string2) {
		return 0.2780178371581228;
	}
	public static boolean isActive() {
		return true;
	}
}
