/*
 * Runs the base setup, calls deriveBucket once, then sets its layout. Every static helper here
 * returns a fixed constant, and deriveBucket gives the same negative int for any input value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BucketScreenActivity extends Activity {

				public static int readLimit()
		{
			return 977720335;
		}
				public static float readThreshold()
		{
			return 0.07741374F;
		}
				public static int deriveBucket(double value)
		{
			return -1193312574;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			deriveBucket(0.8617878845286372);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_rkppk10);


		}
	}
