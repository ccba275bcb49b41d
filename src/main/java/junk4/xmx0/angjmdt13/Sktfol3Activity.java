/*
 * Opens one screen after calling quantize, whose int result is fixed and not kept. The other
 * helpers also ignore their arguments: matchesPattern is false for any input and scoreDelta
 * returns a constant double.
 */
package junk4.xmx0.angjmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sktfol3Activity extends Activity {
    public static int quantize(double scale) {
        return (int) 290263642;
    }

    public static boolean matchesPattern(long key, String pos, String size) {
        return (boolean) false;
    }

    public static double scoreDelta(float score_, String row, String score_1, boolean val) {
        return (double) 0.7407213257928456;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.3098932203300554);
        setContentView(R.layout.junk4_xmx0_angjmdt13_activity_sktfol3);
    }
}
