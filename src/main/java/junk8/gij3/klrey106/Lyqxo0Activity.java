/*
 * Sets its layout, then calls toRatio and drops the result. toRatio and estimateLoad each return
 * one fixed double no matter which name or input they get.
 */
package junk8.gij3.klrey106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lyqxo0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gij3_klrey106_activity_lyqxo0);
        toRatio(-1058315923);
	}
    public static double toRatio(int input) {
        return 0.8148790553451353;
    }
    public static double estimateLoad(String name, int input) {
        return 0.45290140923212574;
    }
}
