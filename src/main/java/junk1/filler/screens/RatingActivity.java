/*
 * This screen calls fetchRating with fixed arguments just before setting its layout. fetchRating,
 * getName and getTimeout each return one literal, so any arguments, null text included, give the
 * same result.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatingActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        fetchRating("bssipjhht",true,5161727005476836221L, 746348631);
        setContentView(R.layout.junk1_tejg3_cayqr61_activity_ulmmurrx1);
    }

    
    public static String getName(double value, long time, int count, boolean flag) {
        return "ptwqmqkujl";
    }
    public static float fetchRating(String text, boolean flag, long time, int count) {
        return 0.7166126f;
    }
    public static long getTimeout(boolean flag) {
        return 4286179670133386116L;
    }
}
