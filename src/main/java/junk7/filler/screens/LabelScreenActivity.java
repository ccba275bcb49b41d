/*
 * onCreate calls formatLabel and then sets the screen's layout. mixCounters, measureWeight and
 * formatLabel ignore their parameters and return fixed values, so a null label or any ratio yields
 * the same string and throws no exception.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelScreenActivity extends Activity {

		public static long mixCounters(long first, long second, float weight, String tag)
		{
			return -7677854298958434941L;
		}
				public static double measureWeight(float weight)
		{
			return 0.5639891250036498;
		}
				public static String formatLabel(String label, double ratio, float weight)
		{
			return "eqcuqtw";
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			formatLabel("qdfjnxlm", 0.9003441516955087, 0.26030862F);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_geuahrd6);


		}
	}
