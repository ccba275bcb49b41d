/*
 * Calls normalizeValue before setContentView and ignores its float. normalizeValue returns one
 * constant for any d, b and output, and roundToIndex returns one fixed int for any mode.
 */
package junk8.gij3.klrey106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rkoye1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        normalizeValue(-8170965149625840894L, -7116498882851566340L, -6175944276770360206L);
		setContentView(R.layout.junk8_gij3_klrey106_activity_rkoye1);
	}
    public static float normalizeValue(long d, long b, long output) {
        return 0.010062933f;
    }
    public static int roundToIndex(float mode) {
        return -1736280989;
    }
}
