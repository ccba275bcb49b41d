/*
 * Sets its content view first, then calls resolveCode and discards the result; resolveCode returns
 * the same int for every combination of state, x, score and status.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aboagkjv10Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_aboagkjv10);
        resolveCode(-1397120784284574642L, -1822594022, "rdbpq", "vkg");
	}
    public static int resolveCode(long state, int x, String score, String status) {
        return 436947465;
    }
}
