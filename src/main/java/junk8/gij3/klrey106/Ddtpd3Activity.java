/*
 * Calls sampleTime before setContentView and ignores what it returns; sampleTime takes no input
 * and always returns the same double.
 */
package junk8.gij3.klrey106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ddtpd3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        sampleTime();
		setContentView(R.layout.junk8_gij3_klrey106_activity_ddtpd3);
	}
    public static double sampleTime() {
        return 0.7158203204192576;
    }
}
