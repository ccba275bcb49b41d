/*
 * Calls lookupIndex before inflating its layout and drops the result. lookupIndex and readRatio
 * each return a single constant, whatever id or d is passed.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Skkusyla6Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        lookupIndex("gyxwk", true);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_skkusyla6);
	}
    public static float readRatio(String id) {
        return 0.64676535f;
    }
    public static int lookupIndex(String id, boolean d) {
        return 2060528418;
    }
}
