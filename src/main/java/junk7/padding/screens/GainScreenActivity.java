/*
 * onCreate calls windowGain before setting the layout. The helpers return fixed values without
 * reading their arguments: isStable and isReady are true for every input, flushBuffer has an empty
 * body, and windowGain gives the same float even for the negative count passed here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class GainScreenActivity extends Activity {

		public static float windowGain(int count, boolean flag, long seed)
		{
			return 0.11270851F;
		}
				public static boolean isStable(float weight, int count, double ratio, int other)
		{
			return true;
		}
				public static void flushBuffer(long seed)
		{
        }
				public static boolean isReady(double ratio, boolean flag, long seed, float weight)
		{
			return true;
		}
				public static float scaleRate(boolean flag)
		{
			return 0.441136F;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			windowGain(-447822403, true, 2134115187300111260L);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_lktrbsebs0);


		}
	}
