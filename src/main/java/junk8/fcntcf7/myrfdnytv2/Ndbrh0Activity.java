/*
 * Sets its layout and then calls testMarker, discarding the result. testMarker returns true for
 * every input, and clearMarker has an empty body, so calling it does nothing.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ndbrh0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_ndbrh0);
        testMarker(-659920393, 0.5474368044307341, 0.9957128f, "fvjgs");
	}
    public static void clearMarker(int sketch) {
    }
    public static boolean testMarker(int l, double range, float score, String version) {
        return true;
    }
}
