/*
 * onCreate calls computeScore before inflating the layout. All four static helpers return fixed
 * values and read no parameters, so computeScore gives 0.938371 for the points, label and ratio
 * passed here just as it would for zero, null or negative ones.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreScreenActivity extends Activity {

		public static int countSteps(float weight)
		{
			return 764717617;
		}
				public static float computeScore(int points, String label, double ratio, boolean flag)
		{
			return 0.938371F;
		}
				public static float sampleLevel()
		{
			return 0.5066737F;
		}
				public static double estimateRate(long seed, String tag, int count)
		{
			return 0.9143292101188012;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeScore(900470501, "wotcqjovae", 0.16814545699451644, true);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_hpvfc0);


		}
	}
