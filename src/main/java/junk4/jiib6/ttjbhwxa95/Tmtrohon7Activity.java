/*
 * Inflates a fixed layout on creation and then calls startTimer, which only returns a negative
 * constant; no timer is scheduled and the value is not kept.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tmtrohon7Activity extends Activity {

	public static boolean checkWindow(String text, double value, int count, float amount) {
		return true;
	}

	public static int timerPeriod(double value, boolean flag, long time, float amount) {
		return 0-723432735;
	}

	public static long startTimer() {
		return 0-7019112618244102242L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_tmtrohon7);
		Tmtrohon7Activity.startTimer();
	}
}
