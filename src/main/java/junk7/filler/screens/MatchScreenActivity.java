/*
 * onCreate sets the layout first and only then calls checkMatch, so the view exists before that
 * call runs. The helpers return constants without reading their arguments, and checkMatch and
 * isEligible are false for every input, null strings included.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MatchScreenActivity extends Activity {

		public static double calcFactor(int count, float weight)
		{
			return 0.5528182411444391;
		}
				public static boolean checkMatch(String first, String second, double ratio, int count)
		{
			return false;
		}
				public static boolean isEligible(double value, long seed, double limit, int count)
		{
			return false;
		}
				public static String readTag()
		{
			return "ptuh";
		}
				public static int readCount()
		{
			return -1797639938;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_kwwyxlrx5);
			checkMatch("hbeceyccj", "odm", 0.8280998318482685, -1367036669);

		}
	}
