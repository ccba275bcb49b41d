/*
 * After inflating its layout, calls deriveToken. deriveToken and buildKey each return one constant
 * however they are called and read no fields.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jwclr4Activity extends Activity {
	public static long deriveToken(int count, float factor, boolean offset, String text) {
		return -4770103247984375216L;
	}

	/**
	 * A null value string causes no error here, as it is never read.
	 */
	public static String buildKey(boolean offset, String value, double scale) {
		return "ivkfanqxo";
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_jwclr4);
		deriveToken(936599072, 0.48153293F, false, "tkuox");
	}
}
