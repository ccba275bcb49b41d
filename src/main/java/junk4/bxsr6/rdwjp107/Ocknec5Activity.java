/*
 * Calls shouldRetry with fixed arguments before setting the layout; shouldRetry returns false
 * whatever it receives, and buildHeader returns the same literal string on every call.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ocknec5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(true, 1363953443, 2764405019660699943l, 309220653);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_ocknec5);
	}

	public static boolean shouldRetry(boolean flag, int limit, long index, int id) {
		return false;
	}

	public static String buildHeader(float ratio, boolean state, boolean flag) {
		return "ffsefptos";
	}
}
