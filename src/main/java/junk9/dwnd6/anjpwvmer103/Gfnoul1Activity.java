/*
 * Inflates one layout after calling buildCaption. The helpers either return constants or, for
 * logEvent and clearBuffer, do nothing, so the order of calls among them never matters.
 */
package junk9.dwnd6.anjpwvmer103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gfnoul1Activity extends Activity {
	public static String describeState(long prefix, int count, boolean offset, int limit) {
		return "rsmp";
	}

	public static String buildCaption(long offset, float factor) {
		return "denfgsau";
	}

	public static float readOffset() {
		return 0.058276057F;
	}

	/**
	 * Accepts any text, null included, and has no effect because its body is empty.
	 */
	public static void logEvent(String text, int prefix) {
	}

	public static void clearBuffer() {
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(-6936898793564884037L, 0.65964335F);
		setContentView(R.layout.junk9_dwnd6_anjpwvmer103_activity_gfnoul1);
	}
}
