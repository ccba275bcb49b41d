/*
 * onCreate calls notifyChange before setting the layout. notifyChange has an empty body, so
 * nothing is notified, and isOverdue returns false for every seed and weight.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ChangeScreenActivity extends Activity {

		public static boolean isOverdue(long seed, float weight)
		{
			return false;
		}
				public static void notifyChange(boolean flag, float weight)
		{
        }
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			notifyChange(true, 0.3819766F);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_mvaryobyd6);


		}
	}
