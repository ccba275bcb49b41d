/*
 * Android screen that calls buildTag and then inflates its layout; buildTag and computeFactor each
 * return a fixed constant and share no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TagActivity extends Activity {

    public static float computeFactor(int count, long value) {
        return 0.7270654F;
    }

    public static String buildTag(long value, String text, double amount, int count) {
        // The same string comes back for any input, null text included.
        return "iqjrim";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag ( 6321754740155327834L, "jurg", 0.6810376595504191, 1512756754 ) ;
        setContentView(R.layout.junk4_nipldg5_bewxxfnjcsv1_activity_fxvdqb5);
    }

}
