/*
 * Sets its layout after calling adjustLevel, which ignores the weight passed in and returns
 * 0.05396831f; describeMode likewise returns a fixed string with no input.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bwbhufmjh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.4923272f);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_bwbhufmjh4);
	}

	public static float adjustLevel(float weight) {
		float level = 0.05396831f;
		return level;
	}

	public static String describeMode() {
		String digest = "gvh";
		return digest;
	}
}
