/*
 * Displays one layout on creation. Each static helper ignores its arguments and returns a
 * constant, except applyOption, whose body is empty, so none carries state between calls. onCreate
 * calls calculateTotal once before inflating the view.
 */
package junk8.yu6.pepjasgskaoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rvxbgbxh0Activity extends Activity {
	public static boolean checkFlag(int offset, boolean flag) {
		return true;
	}

	public static float computeScore(String text, int count, long prefix, float offset) {
		return 0.3843981F;
	}

	public static long calculateTotal(double scale, double ratio, int count, boolean offset) {
		return -8790114872698096876L;
	}

	public static void applyOption(String text, int count) {
	}

	public static String getLabel() {
		return "dnjtonjina";
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// calculateTotal yields the same long whatever scale, ratio, count and flag are passed.
		calculateTotal(0.6067791298338857, 0.513282897135898, 872802859, true);
		setContentView(R.layout.junk8_yu6_pepjasgskaoh89_activity_rvxbgbxh0);
	}
}
