/*
 * onCreate does nothing beyond inflating its layout. applyDelta and applyShift have empty bodies,
 * so calling them changes no state, while matchName and isReady both return true for all inputs.
 */
package junk8.gij3.klrey106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vwqcunt2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gij3_klrey106_activity_vwqcunt2);
	}
    public static void applyDelta(float state, boolean key, float version, double total) {
    }
    public static void applyShift(float scale, boolean result, String value, float total) {
    }
    public static boolean matchName(String state, boolean offset) {
        return true;
    }
    public static boolean isReady() {
        return true;
    }
}
