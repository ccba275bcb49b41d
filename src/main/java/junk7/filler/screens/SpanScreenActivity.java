/*
 * onCreate only runs the base setup and sets the layout, and it calls none of the static helpers.
 * Each helper returns a fixed value without reading its parameters, so callers get the same number
 * for any start, end or flag.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SpanScreenActivity extends Activity {

		public static float tuneGain(int count, int other, double ratio)
		{
			return 0.7481453F;
		}
				public static long sumSpan(double start, String tag, double end)
		{
			return 2942693507820675976L;
		}
				public static long offsetTime(boolean flag)
		{
			return -2818390881042324494L;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_tqvclgkgd7);


		}
	}
