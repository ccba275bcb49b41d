/*
 * Combines an index and a float on creation, drops the result, and sets the layout.
 */
package junk1.nlt6.mysqexhl40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qktjtxvuc3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineIndex(1_514_728_789, 0.8516765f);
        setContentView(R.layout.junk1_nlt6_mysqexhl40_activity_qktjtxvuc3);
    }
    /**
     * Returns the same negative int for any inputs, so the large first argument cannot cause
     * arithmetic overflow.
     */
    public static int combineIndex(int first, float second) {
        return -1_171_552_836;
    }
}
