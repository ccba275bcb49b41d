/*
 * onCreate calls computeRatio(true) before setting the layout. Each value-returning helper gives a
 * fixed constant whatever its argument, and applyOffsets has an empty body, so calling any of them
 * changes no fields or views.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatioScreenActivity extends Activity {

		public static String describeItem(float weight)
		{
			return "lqkbetbou";
		}
				public static float computeRatio(boolean flag)
		{
			return 0.8290125F;
		}
				public static int computeIndex(double value)
		{
			return 1866459156;
		}
				public static long computeSeed()
		{
			return -7594677100704718238L;
		}
				public static void applyOffsets(double offset, double scale, int count, boolean flag)
		{
        }
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			computeRatio(true);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_boktggrqd3);


		}
	}
