/*
 * Calls deriveToken ahead of setContentView and throws away its result; deriveToken returns one
 * fixed long whatever the key, speed and u arguments are.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hkpyiyt1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        deriveToken(false, 6576031097402043906L, -880287062);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_hkpyiyt1);
	}
    public static long deriveToken(boolean key, long speed, int u) {
        return 5361991259030907486L;
    }
}
