/*
 * Calls estimateCost and discards its constant result, then sets its layout; hasPermission always
 * returns true, and flushBuffer and releaseLock have empty bodies, with no fields to act on.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pvncpgst12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost("ieww", true);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_pvncpgst12);
	}

	public static double estimateCost(String checksum, boolean active) {
		return 0.35473028494914227;
	}

	public static boolean hasPermission() {
		return true;
	}

	public static void flushBuffer() {
	}

	public static void releaseLock() {
	}
}
