/*
 * Inflates its layout, then calls mixSeed, which returns one fixed long for any inputs; isInRange
 * answers true and logTimestamp has an empty body.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Udpgjdrb5Activity extends Activity{

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_at5_ombpo86_activity_udpgjdrb5);
		mixSeed(0.9319848158379077, -3486783551930789311L);
	}

	public static long mixSeed(double double0, long long1) {
		return -6315712249333053902L;
	}
	public static boolean isInRange(long long0, long long1, int int2) {
		return true;
	}
	public static void logTimestamp(long long0) {
	}
}
