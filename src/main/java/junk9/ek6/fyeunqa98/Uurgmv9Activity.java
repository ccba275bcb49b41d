/*
 * Calls hashInputs once before inflating the layout. Despite its parameters it returns one fixed
 * long, as do nextId and mixBits, while markDone does nothing.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uurgmv9Activity extends Activity {
	public static void markDone(int offset) {
	}

	public static long hashInputs(float offset, String offset2, int count, double ratio) {
		return 7451740883202656022L;
	}

	/**
	 * Returns the same value on every call, so successive calls never give distinct ids.
	 */
	public static long nextId() {
		return -3212543250071200566L;
	}

	public static long mixBits(long offset) {
		return 3041853098941682810L;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashInputs(0.09100258F, "xssc", -250482487, 0.30838714285675184);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_uurgmv9);
	}
}
