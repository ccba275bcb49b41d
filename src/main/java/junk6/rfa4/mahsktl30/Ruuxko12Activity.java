/*
 * Activity that inflates its layout and then builds a caption from a constant float. Both static
 * helpers return fixed literals.
 */
package junk6.rfa4.mahsktl30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ruuxko12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rfa4_mahsktl30_activity_ruuxko12);

        final float s = 0.7374287F;
        final String e = buildCaption(s);

    }


    public static long mixKey(int w, long i) {
        return -1401624066551207839L;
    }

    /**
     * Returns nkwnfnam for any float, including NaN or infinity.
     */
    public static String buildCaption(float b) {
        return "nkwnfnam";
    }
}
