/*
 * Shows one screen: onCreate runs the base setup, calls blendAmount, then inflates its layout. The
 * three static helpers each return a fixed constant and read none of their arguments, so the
 * blendAmount call leaves no state behind and its result is not stored.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BlendScreenActivity extends Activity {

		public static double adjustTotal(double value, int count, long seed, float weight)
		{
			return 0.2340017572442047;
		}
				public static float pickWeight(double value, String tag, String label)
		{
			return 0.80803776F;
		}
				public static float blendAmount(float weight, double first, double second)
		{
			return 0.8011218F;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			blendAmount(0.30274707F, 0.3478736494660055, 0.7242970769338416);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_idlmls2);


		}
	}
