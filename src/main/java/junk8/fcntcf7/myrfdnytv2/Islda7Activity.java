/*
 * Calls isAboveLimit before inflating its layout and discards the boolean. isAboveLimit returns
 * true for any depth, and formatTag returns the same string for all inputs.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Islda7Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isAboveLimit(0.10765594f);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_islda7);
	}
    public static boolean isAboveLimit(float depth) {
        return true;
    }
    public static String formatTag(long seed, String input, double size, int total) {
        return "dtsuc";
    }
}
