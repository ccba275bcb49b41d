/*
 * Inflates its layout, then calls applyOffset; the other two helpers return fixed strings and are
 * not called from onCreate.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oyhpt12Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_at5_ombpo86_activity_oyhpt12);
		applyOffset(547864727, 0.04819131F);
	}

	public static String describeCode(long long0) {
		return "amcvbnavyg";
	}
	/**
	 * Empty body: the arguments are accepted and dropped, so calling it has no side effect.
	 */
	public static void applyOffset(int int0, float float1) {
		
	}

	public static String makeTag(float float0, String string1, String string2) {
		return "drcfvsbkx";
	}
}
