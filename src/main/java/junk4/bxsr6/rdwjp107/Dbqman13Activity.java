/*
 * Only sets its layout on creation; onCreate calls none of the static helpers, and each returns a
 * fixed value or does nothing, ignoring its parameters.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dbqman13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_dbqman13);
	}

	public static String formatName(String digest) {
		String checksum = "kqjpsmt";
		return checksum;
	}

	/**
	 * Empty body, so any ratio, rank or count passed in has no effect.
	 */
	public static void logStep(float ratio, float rank, int count) {
	}

	public static boolean isActive() {
		return true;
	}

	public static int countRetries(float ratio, int count, int limit, String digest) {
		return -253061203;
	}

	public static long pickInterval(boolean flag) {
		long id = 9130985461863787787l;
		return id;
	}
}
