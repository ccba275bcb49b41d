/*
 * onCreate calls weighDelta before inflating the layout. Each static helper ignores its
 * parameters: the int and double ones return constants and logEvent has an empty body, so no event
 * is recorded, and lookupOffset gives the same negative int for any offset.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class DeltaScreenActivity extends Activity {

		public static int countEvents(int count, long seed)
		{
			return 1270650669;
		}
				public static void logEvent(String tag, boolean flag, String label, long seed)
		{
        }
				public static int computeBudget(double value, String tag, double ratio, float weight)
		{
			return 493718010;
		}
				public static int lookupOffset(double offset)
		{
			return -1195711567;
		}
				public static double weighDelta(float weight)
		{
			return 0.8367287834590801;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			weighDelta(0.49972373F);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_ouqumm1);


		}
	}
