/*
 * Inflates its layout, then calls computeOffset and discards the double, which is the same
 * constant for any flag value.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uavpm9Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_uavpm9);
        computeOffset(0.8437415f);
	}
    public static double computeOffset(float flag) {
        return 0.6320509932282083;
    }
}
