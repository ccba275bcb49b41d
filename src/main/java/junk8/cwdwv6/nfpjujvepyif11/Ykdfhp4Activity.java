/*
 * Inflates its layout, then calls logEvent, whose body is empty, so the call changes no state and
 * produces no output.
 */
package junk8.cwdwv6.nfpjujvepyif11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ykdfhp4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cwdwv6_nfpjujvepyif11_activity_ykdfhp4);
        logEvent("pjfihreikg", 0.2744381905837263, true, "ovbx");
	}
    public static void logEvent(String seed, double scale, boolean current, String a) {
    }
}
