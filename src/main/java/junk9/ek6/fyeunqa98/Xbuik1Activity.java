/*
 * Calls slotFor, which returns one negative int regardless of its flag and value, then inflates
 * the activity's single layout.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xbuik1Activity extends Activity {
	public static int slotFor(boolean flag, long value) {
		return -565850416;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slotFor(true, 8910854876168429119L);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_xbuik1);
	}
}
