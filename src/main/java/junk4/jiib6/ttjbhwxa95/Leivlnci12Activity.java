/*
 * Shows a fixed layout when created; the route helpers return constants regardless of input, and
 * resetRoute returns at once, so there is no route state to reset or share.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Leivlnci12Activity extends Activity {

	public static int routeIndex(float value, double ratio) {
		return 0-1219643230;
	}

	public static long routeKey(double value, String name) {
		return 298438690152088843L;
	}

	public static boolean routeAllowed(double start, boolean flag, double end) {
		return false;
	}

	public static void resetRoute() {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Leivlnci12Activity.resetRoute();
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_leivlnci12);
	}
}
