/*
 * onCreate only runs the base setup and sets the layout, and it calls none of the helpers.
 * matchPair returns true for any two strings, nulls included, while computeMix and deriveDelay
 * return fixed values.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DelayScreenActivity extends Activity {

		public static boolean matchPair(String first, String second)
		{
			return true;
		}
				public static double computeMix(boolean flag)
		{
			return 0.6988831684160092;
		}
				public static long deriveDelay(float weight, long seed, int count)
		{
			return -3997035825846883411L;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_rdvph5);


		}
	}
