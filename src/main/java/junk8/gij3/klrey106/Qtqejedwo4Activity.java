/*
 * Calls readOffset before inflating its layout and discards the float, which is the same constant
 * on every call.
 */
package junk8.gij3.klrey106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qtqejedwo4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        readOffset();
		setContentView(R.layout.junk8_gij3_klrey106_activity_qtqejedwo4);
	}
    public static float readOffset() {
        return 0.773311f;
    }
}
